// Stand-in for Baidu DuoKu's ad SDK, which can't be had here.
package com.duoku.alone.ssp.entity;

public class ViewEntity {
    private int type;
    private int direction;
    private int seatId;

    public void setType(int type) {
        this.type = type;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }

    // Read by DuoKuAdSDK.cacheVideo.
    public int getSeatId() {
        return seatId;
    }
}
