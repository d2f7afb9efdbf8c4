package com.brivavio.android.channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live channels. key gives the one registered for a class, or the fallback channel.
 */
public class ChannelManager {

    private static List<IChannel> channels = new ArrayList<>();

    public static void register(IChannel channel) {
        channels.add(channel);
    }

    public static void onDestroy(IChannel channel) {
        channels.remove(channel);
    }

    /**
     * 取最近注册的该类的通道，没有则返回默认通道
     */
    public static IChannel key(Class<?> cls) {
        for (int i = channels.size() - 1; i >= 0; i--) {
            if (channels.get(i).getClass() == cls) {
                return channels.get(i);
            }
        }
        return new DefaultChannelImpl();
    }
}
