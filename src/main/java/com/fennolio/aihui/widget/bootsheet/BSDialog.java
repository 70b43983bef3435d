package com.fennolio.aihui.widget.bootsheet;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * Base of the bottom sheet dialogs. A subclass builds its content in makeContentView and sets it
 * in showPreview.
 */
public abstract class BSDialog extends BottomSheetDialog {

    protected Context mContext;

    public BSDialog(Context context) {
        super(context);
        mContext = context;
    }

    public abstract void showPreview();

    protected abstract View makeContentView();
}
