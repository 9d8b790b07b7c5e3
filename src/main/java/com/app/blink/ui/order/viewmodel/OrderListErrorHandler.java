/*
 * A one-argument function object that passes each MyPagingSource$LocalException it receives into
 * the errorLiveData of the OrderListViewModel it was built with, then returns Unit.
 */
package com.app.blink.ui.order.viewmodel;

import com.app.blink.ui.product.repository.MyPagingSource$LocalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderListErrorHandler extends Lambda implements Function1 {

    public final OrderListViewModel viewModel;

    public OrderListErrorHandler(OrderListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p0) {
        // An argument of any other type fails this cast, and a null one makes the check below
        // throw.
        MyPagingSource$LocalException localException = (MyPagingSource$LocalException) p0;
        Intrinsics.checkNotNullParameter(localException, "localException");
        // setValue must be called on the main thread, unlike LiveData's postValue.
        viewModel.errorLiveData.setValue(localException);
        return Unit.INSTANCE;
    }
}
