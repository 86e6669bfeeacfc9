/*
 * Plain record of one payment order: what was bought and for whom, how it was paid, pricing and
 * channel details, and its local status.
 */
package app.live.obj.com.bean.pay;

public class PayOrderInfo {

    public String payTime;
    public String payPointType;
    public int payStatu;//本地状态

    /**
     * Preference keys for the upload-check status and the local pay status; the two constants
     * below are the upload-check values, 1 for success and 2 for failure.
     */
    public final static String upStatuKey = "upStatu";//上传检测状态
    public final static String payStatuKey = "payStatu";//支付状态
    public final static int UP_SUC_STATU = 1;//上传成功
    public final static int UP_Fail_STATU = 2;//上传失败
    public int contentId;
    public int contentType;
    public int payWay;//支付方式
    public int payPluginType;
    public String channelNo;//联运栏目商id
    public String cpprivateinfo;//cp透传参数
    public int unitPrice;
    public String userId;
    public String toUserId;
    public String sendTimes;
    public int errorCode;
    public String payName;
    public String userOrderId;
}
