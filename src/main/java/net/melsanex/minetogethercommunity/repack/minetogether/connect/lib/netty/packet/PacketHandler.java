/*
 * Ping and Pong callbacks shared by the mesh and server handler interfaces, which both extend this
 * one.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.channel.ChannelHandlerContext;

public interface PacketHandler {
    void handlePing(ChannelHandlerContext ctx, Ping packet);
    void handlePong(ChannelHandlerContext ctx, Pong packet);
}
