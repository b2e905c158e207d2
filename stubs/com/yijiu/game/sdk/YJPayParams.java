// Stand-in for the YJ game SDK's pay request (billing is not rebuilt): the setters that MainActivity calls.
package com.yijiu.game.sdk;

/**
 * Only stores the values. The toString that YJAPI.pay logs is the one place they are read.
 */
public class YJPayParams {

    private int buyNum;
    private int coinNum;
    private int price;
    private String productId;
    private String productDesc;
    private String productName;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private String serverId;
    private String serverName;
    private int vip;
    private String extension;

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return "buyNum=" + buyNum + ", coinNum=" + coinNum + ", price=" + price + ", productId=" + productId
                + ", productDesc=" + productDesc + ", productName=" + productName + ", roleId=" + roleId + ", roleName=" + roleName
                + ", roleLevel=" + roleLevel + ", serverId=" + serverId + ", serverName=" + serverName + ", vip=" + vip
                + ", extension=" + extension;
    }
}
