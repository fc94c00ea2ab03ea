// Stand-in for the traffic client's cn.newmoneyfun.traffic.client.NetTrafficClient4Android: builds requests
// and reads responses as plain JSON. There is no cipher here: the key is accepted and not used.
package cn.newmoneyfun.traffic.client;

import cn.newmoneyfun.traffic.common.PsMap;
import cn.newmoneyfun.traffic.common.RequestModel;

import com.alibaba.fastjson.JSON;

public class NetTrafficClient4Android {

    public static RequestModel buildByDES(String api, String body, String key, PsMap ps) {
        RequestModel.Head head = new RequestModel.Head();
        head.setApi(api);
        head.setTs(System.currentTimeMillis());
        head.setPs(ps);
        RequestModel model = new RequestModel();
        model.setHead(head);
        model.setBody(body);
        return model;
    }

    /** Parses a response and checks that it answers the request sent at time stamp ts. */
    public static ResponseModelClient analyseResponse(long ts, String response, String key) throws Exception {
        ResponseModelClient model = JSON.parseObject(response, ResponseModelClient.class);
        if (model == null || model.getHead() == null) {
            throw new Exception("响应格式错误");
        }
        if (model.getHead().getTs() != ts) {
            throw new Exception("响应与请求不匹配");
        }
        return model;
    }
}
