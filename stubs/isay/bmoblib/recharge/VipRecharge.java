package isay.bmoblib.recharge;

/**
 * Stand-in for the cloud (Bmob) VIP recharge record (not to be had here): one paid VIP period.
 */
public class VipRecharge {
    private float price;
    private String priceDescribe;
    private String openId;
    private String nickName;
    private String other;
    /** yyyy-MM-dd HH:mm:ss */
    private String startTime;
    private String endTime;

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceDescribe(String priceDescribe) {
        this.priceDescribe = priceDescribe;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
