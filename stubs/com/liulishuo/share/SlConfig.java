/*
 * Holds the share settings set through Builder's chained setters; build returns that same instance
 * each time, so later setter calls on the Builder also change an already built config.
 */
package com.liulishuo.share;

/**
 * Plain stand-in for the share/sign-in SDK, which is not rebuilt here: its settings.
 */
public class SlConfig {

    boolean debug;
    String appName;
    String picTempFile;
    String qqAppId;
    String qqScope;
    String weiXinAppId;
    String weiXinSecret;
    String weiBoAppId;
    String weiBoRedirectUrl;
    String weiBoScope;

    private SlConfig() {
    }

    public static class Builder {

        private final SlConfig mConfig = new SlConfig();

        public Builder debug(boolean debug) {
            mConfig.debug = debug;
            return this;
        }

        public Builder appName(String appName) {
            mConfig.appName = appName;
            return this;
        }

        public Builder picTempFile(String picTempFile) {
            mConfig.picTempFile = picTempFile;
            return this;
        }

        public Builder qq(String appId, String scope) {
            mConfig.qqAppId = appId;
            mConfig.qqScope = scope;
            return this;
        }

        public Builder weiXin(String appId, String secret) {
            mConfig.weiXinAppId = appId;
            mConfig.weiXinSecret = secret;
            return this;
        }

        public Builder weiBo(String appId, String redirectUrl, String scope) {
            mConfig.weiBoAppId = appId;
            mConfig.weiBoRedirectUrl = redirectUrl;
            mConfig.weiBoScope = scope;
            return this;
        }

        public SlConfig build() {
            return mConfig;
        }
    }
}
