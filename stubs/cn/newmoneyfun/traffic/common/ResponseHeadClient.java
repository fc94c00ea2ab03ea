// Stand-in for the traffic client's cn.newmoneyfun.traffic.common.ResponseHeadClient: a response's head
// (code 0 is success, else the server's message says why), echoing the request's time stamp.
package cn.newmoneyfun.traffic.common;

public class ResponseHeadClient {
    private int code;
    private String message;
    private long ts;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
