/*
 * Outcome callbacks from CpAdActivity for a played ad: failed, succeeded or skipped.
 */
package cn.elnodex.channel.logic;

public interface IVideoResult {

    /**
     * 播放失败
     */
    void failed();

    /**
     * 播放成功
     */
    void succeed();

    /**
     * 播放跳过
     */
    void skip();
}
