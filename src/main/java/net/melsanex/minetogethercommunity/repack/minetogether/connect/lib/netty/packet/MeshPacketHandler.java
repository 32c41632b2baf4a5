/*
 * Callbacks a mesh-side handler implements; MHostUpdate and MHostingElsewhere reach the matching
 * method from their handle, while Ping and Pong use methods inherited from PacketHandler.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.channel.ChannelHandlerContext;

public interface MeshPacketHandler extends PacketHandler {
    void handleDisconnect(ChannelHandlerContext ctx, MDisconnect packet);
    void handleHello(ChannelHandlerContext ctx, MHello packet);
    void handleEncrypt(ChannelHandlerContext ctx, MEncrypt packet);
    void handleHostUpdate(ChannelHandlerContext ctx, MHostUpdate packet);
    void handleHostingElsewhere(ChannelHandlerContext ctx, MHostingElsewhere packet);
}
