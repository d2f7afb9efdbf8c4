package com.brivavio.android.channel;

/**
 * One entry point for actions, picked by an int.
 */
public interface IChannel {
    /**
     * 调用
     * @param obj 参数
     */
    void onDo(int type, Object... obj);
}
