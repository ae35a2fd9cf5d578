package net.minecraftforge.eventbus.api;

// Stand-in for Forge's Event: cancelling, for the events that allow it.
public class Event {
    private boolean canceled;

    public boolean isCancelable() { return false; }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel a non-cancelable event " + getClass().getSimpleName());
        canceled = cancel;
    }
}
