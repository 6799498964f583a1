/*
 * Event value for refreshing one site; equals and hashCode use only siteId, so two events for the
 * same site count as equal.
 */
package app.cards;

public final class RefreshCardEvent extends CardEvent {
    public final int siteId;

    public RefreshCardEvent(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // A null or non-RefreshCardEvent argument falls into the null branch and yields false.
            if ((other instanceof RefreshCardEvent ? (RefreshCardEvent) other : null) == null || this.siteId != ((RefreshCardEvent) other).siteId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer's hash is the value itself, so the hash equals siteId.
        return Integer.valueOf(this.siteId).hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshCardEvent(siteId=" + this.siteId + ")";
    }
}
