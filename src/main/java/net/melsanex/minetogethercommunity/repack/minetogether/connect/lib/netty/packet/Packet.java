/*
 * Contract for a wire message: write serializes its fields, and handle calls the handler method
 * that matches its type.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

public interface Packet<T extends PacketHandler> {
    void write(ByteBuf buf);
    void handle(ChannelHandlerContext ctx, T handler) throws Exception;
}
