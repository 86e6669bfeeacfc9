/*
 * One payment channel's type code and its settings; config starts as an empty ConfigBean.
 */
package app.live.obj.com.bean.pay.payinfo;

public class PayDataBean {
    public int type;
    public ConfigBean config;

    {
        config = new ConfigBean();
    }
}
