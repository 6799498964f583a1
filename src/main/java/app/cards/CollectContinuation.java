package app.cards;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public SubscriptionSyncCollector source;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SubscriptionSyncCollector owner;

    public CollectContinuation(SubscriptionSyncCollector subscriptionSyncCollector, Continuation continuation) {
        super(continuation);
        this.owner = subscriptionSyncCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label flags a resumption, and the outcome is in result.
        // emit is re-entered with a null first argument and restores its state from
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
