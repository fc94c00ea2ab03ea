// Stand-in for the traffic client's cn.newmoneyfun.traffic.common.RequestModel: a request as plain JSON,
// a head (api name, time stamp, extra parameters) and the body (the api's arguments as a JSON string).
package cn.newmoneyfun.traffic.common;

public class RequestModel {
    private Head head;
    private String body;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public static class Head {
        private String api;
        private long ts;
        private PsMap ps;

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }

        public long getTs() {
            return ts;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public PsMap getPs() {
            return ps;
        }

        public void setPs(PsMap ps) {
            this.ps = ps;
        }
    }
}
