/*
 * Builds, once per view model, a paged stream of Order items that a list screen collects. The
 * constructor sets up a Pager whose factory, PagingSourceProvider, creates a fresh
 * OrderPagingSource each time one is needed. Each source gets the API service, the page size and
 * an error handler that writes into errorLiveData. The resulting flow is cached in the view model
 * scope, so it lives until the view model is cleared.
 */
package com.app.blink.ui.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.ui.order.model.Order;
import com.app.blink.ui.product.repository.MyPagingSource$LocalException;

import api.ShopApi;
import api.ApiResponse;
import api.ApiResult;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.response.ReOrderResponse;

import app.cart.CartRepository;

import app.order.paging.OrderPagingSource;

import app.base.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class OrderListViewModel extends BaseViewModel {

    public final ShopApi apiService;
    public final CartRepository repository;
    public final Flow<PagingData<Order>> orderFlow;
    /**
     * Read only by PagingSourceProvider. The PagingConfig values are separate literals, so
     * changing this does not change them.
     */
    public final int pageSize = 20;

    public OrderListViewModel(
        ShopApi apiService,
        CartRepository repository
    ) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService=apiService;
        this.repository=repository;
        // Sets a page size of 20, a prefetch distance of 20, no placeholders and a first load of
        // 20 items.
        PagingConfig pagingConfig = new PagingConfig(20, 20, false, 20);
        // The first page is requested with key 1.
        Integer initialKey = 1;
        PagingSourceProvider provider = new PagingSourceProvider();
        Flow<PagingData<Order>> pagingFlow = new Pager<>(pagingConfig, initialKey, provider).getFlow();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Cache the paging data in the view model scope, so a new collector gets the latest
        // PagingData at once.
        orderFlow = CachedPagingDataKt.cachedIn(pagingFlow, scope);
    }

    /**
     * Field initializers run before the constructor body, so this exists before any paging source
     * can report an error.
     */
    public MutableLiveData<MyPagingSource$LocalException> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<ApiResult<ApiResponse<ReOrderResponse>>> pagingDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);

    public final class PagingSourceProvider extends Lambda implements Function0 {
        public PagingSourceProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Each new source gets its own handler bound to this view model, so errors from every
            // refresh land in the same errorLiveData.
            return new OrderPagingSource(
                OrderListViewModel.this.apiService,
                OrderListViewModel.this.pageSize,
                new OrderListErrorHandler(OrderListViewModel.this)
            );
        }
    }
}
