// Stand-in for the traffic client's cn.newmoneyfun.traffic.client.ResponseModelClient: a response as plain
// JSON, its head and its body (the result as a JSON string).
package cn.newmoneyfun.traffic.client;

import cn.newmoneyfun.traffic.common.ResponseHeadClient;

public class ResponseModelClient {
    private ResponseHeadClient head;
    private String body;

    public ResponseHeadClient getHead() {
        return head;
    }

    public void setHead(ResponseHeadClient head) {
        this.head = head;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
