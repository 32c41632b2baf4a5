/*
 * Callbacks a server-side handler implements, one per server packet type, alongside the inherited
 * Ping and Pong callbacks. Only the friend-servers and mesh-connect callbacks declare checked
 * exceptions, which pass out through Packet.handle.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.channel.ChannelHandlerContext;

public interface ServerPacketHandler extends PacketHandler {
    void handleHello(ChannelHandlerContext ctx, SHello packet);
    void handleAccepted(ChannelHandlerContext ctx, SAccepted packet);
    void handleRequestFriendServers(ChannelHandlerContext ctx, SRequestFriendServers packet) throws Exception;
    void handleHostRegister(ChannelHandlerContext ctx, SHostRegister packet);
    void handleRequestMaxPlayers(ChannelHandlerContext ctx, SRequestMaxPlayers packet);
    void handleHostConnect(ChannelHandlerContext ctx, SHostConnect packet);
    void handleUserConnect(ChannelHandlerContext ctx, SUserConnect packet);
    void handleMeshConnect(ChannelHandlerContext ctx, SMeshConnect packet) throws Exception;
    void handleRaw(ChannelHandlerContext ctx, SRaw packet);
    /**
     * Overloads the inherited handlePing; the static type of the argument, SPing or Ping, decides
     * which one a packet's handle reaches.
     */
    void handlePing(ChannelHandlerContext ctx, SPing packet);
}
