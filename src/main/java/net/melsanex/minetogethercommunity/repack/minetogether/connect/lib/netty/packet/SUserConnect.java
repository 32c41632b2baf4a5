/*
 * Carries a session token, a server token and a server-list-query flag. The reader takes the two
 * strings in that order, then reads the flag only when the context's protocol version is 5 or
 * higher, defaulting it to false otherwise. write always appends the flag. handle forwards the
 * packet to handleUserConnect.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class SUserConnect implements Packet<ServerPacketHandler> {
    public final String sessionToken;
    public final String serverToken;
    public final boolean isServerListQuery;

    public SUserConnect(String sessionToken, String serverToken, boolean isServerListQuery) {
        this.sessionToken = sessionToken;
        this.serverToken = serverToken;
        this.isServerListQuery = isServerListQuery;
    }

    public SUserConnect(PacketCtx ctx) {
        this.sessionToken = DataUtils.readString(ctx.buf);
        this.serverToken = DataUtils.readString(ctx.buf);

        // The server list query flag is only sent from protocol version 5 on
        if (ctx.protocolVersion >= 5) {
            // Netty's readBoolean consumes one byte and treats any non-zero value as true; for
            // versions 0 to 4 no byte is consumed here.
            this.isServerListQuery = ctx.buf.readBoolean();
        } else {
            this.isServerListQuery = false;
        }
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeString(buf, this.sessionToken);
        DataUtils.writeString(buf, this.serverToken);
        buf.writeBoolean(this.isServerListQuery);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handleUserConnect(ctx, this);
    }
}
