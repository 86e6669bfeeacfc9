/*
 * Plain holder for a user request's status code and string payload.
 */
package app.live.obj.com.bean;

/**
 * 用户相关的数据返回的实体类
 */
public class UserDataBean {
    public int code;
    public String data;
}
