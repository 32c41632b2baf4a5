/*
 * Carries a session token and a link token as two strings, read and written in that same order.
 * Swapping the order on either side would mix up the two tokens. handle forwards the packet to
 * handleHostConnect.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class SHostConnect implements Packet<ServerPacketHandler> {
    public final String sessionToken;
    public final String linkToken;

    public SHostConnect(String sessionToken, String linkToken) {
        this.sessionToken = sessionToken;
        this.linkToken = linkToken;
    }

    public SHostConnect(PacketCtx ctx) {
        this.sessionToken = DataUtils.readString(ctx.buf);
        this.linkToken = DataUtils.readString(ctx.buf);
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeString(buf, this.sessionToken);
        DataUtils.writeString(buf, this.linkToken);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handleHostConnect(ctx, this);
    }
}
