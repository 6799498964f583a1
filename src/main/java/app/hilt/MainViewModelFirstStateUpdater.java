/*
 * Kotlin suspend lambda that takes an int and writes it to the main view model's navigation
 * events. invoke never suspends: it builds a fresh copy holding the argument and runs
 * invokeSuspend at once. A call with 3 therefore sets the navigation value to 3 and returns Unit.
 */
package app.hilt;

import me.pelnelor.nowinnews.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MainViewModelFirstStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel model;
    public int value;

    public MainViewModelFirstStateUpdater(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainViewModelFirstStateUpdater viewModelFirstStateUpdater = new MainViewModelFirstStateUpdater(this.model, continuation);
        // create stores the unboxed argument on the new copy and leaves this instance's value
        // untouched.
        viewModelFirstStateUpdater.value = ((Number) obj).intValue();
        return viewModelFirstStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;

        MainViewModelFirstStateUpdater mainViewModelState = (MainViewModelFirstStateUpdater) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        mainViewModelState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the resume result is a failed Result; otherwise the result is
        // ignored.
        ResultKt.throwOnFailure(obj);
        this.model.getNavigationEvents().setValue(this.value);
        return Unit.INSTANCE;
    }
}
