/*
 * Marker interface: implementing it makes a model Serializable and adds no methods.
 */
package com.fennolio.aihui.mvp.model;

import java.io.Serializable;

public interface Model extends Serializable {
    //获取接口类用于定义数据结构
}
