// Stand-in for the traffic client's cn.newmoneyfun.traffic.common.PsMap: extra parameters sent in a request's head.
package cn.newmoneyfun.traffic.common;

import java.util.HashMap;

public class PsMap extends HashMap<String, String> {
}
