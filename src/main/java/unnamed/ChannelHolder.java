/*
 * Holds a channel created when the object is constructed; close sends the unit value into that
 * channel, which is the class's only use of it.
 */
package unnamed;

public final class ChannelHolder implements CloseableResource {
    public final ChannelOwner owner;
    public final Channel channel = BorderDrawer.createChannel(0, 7, null);

    public ChannelHolder(ChannelOwner channelOwner) {
        this.owner = channelOwner;
    }

    @Override
    public final void close() {
        this.channel.send(VoidResult.instance);
    }
}
