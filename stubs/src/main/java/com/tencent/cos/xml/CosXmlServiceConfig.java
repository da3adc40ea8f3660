// Stand-in for the Tencent COS SDK's service config (com.tencent.cos.xml.CosXmlServiceConfig):
// region, scheme and the host objects are stored on. setHost points the stand-in at another
// server (e.g. the local replacement); unset, the bucket's own COS host is used.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    final String region;
    final boolean https;
    final String host;

    private CosXmlServiceConfig(Builder b) {
        region = b.region;
        https = b.https;
        host = b.host;
    }

    public static class Builder {
        private String region;
        private boolean https = true;
        private String host;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        /** host[:port] every object URL uses, instead of the bucket's COS host. */
        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
