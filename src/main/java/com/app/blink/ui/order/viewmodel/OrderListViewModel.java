package com.app.blink.ui.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.ui.order.model.Order;
import com.app.blink.ui.product.repository.MyPagingSource$LocalException;

import api.ShopApi;
import api.ApiResponse;
import api.ApiResult;

import scopes.ViewModelScopes;

import app.response.ReOrderResponse;

import app.cart.CartRepository;

import app.order.paging.OrderPagingSource;

import app.base.BaseViewModel;

import jvm.Intrinsics;
import jvm.Lambda;

import pager.AsPagingDataFlow;
import pager.CompletionTracker;
import pager.FactoryWrapper;
import pager.FlowExtensions;
import pager.MulticastMapper;
import pager.Pager;
import pager.PagingConfig;
import pager.PagingData;
import pager.PreviousCloser;
import pager.RunningReduceBlock;
import pager.StartTracker;
import pager.SuspendingFactoryReference;
import pager.SuspendingPagingSourceFactory;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import sharing.SharingConfig;

import coroutine.CoroutineScope;
import coroutine.Job;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import flow.Flow;
import flow.MutableSharedFlow;
import flow.OnCompletionFlow;
import flow.OnStartFlow;
import flow.ReadonlySharedFlow;
import flow.SafeFlow;
import flow.SharedFlows;
import flow.SharingBlock;
import flow.SharingStarted;

import channelflow.ChannelFlow;

import symbols.Symbol;

import builders.CoroutineBuilders;

import context.CoroutineContext;
import context.EmptyCoroutineContext;

import channels.Channel;

public final class OrderListViewModel extends BaseViewModel {

    public final ShopApi apiService;
    public final CartRepository repository;
    public final Flow<PagingData<Order>> orderFlow;
    public final int pageSize = 20;

    public OrderListViewModel(
        ShopApi apiService,
        CartRepository repository
    ) {
        // Only apiService must be non-null; repository is stored as given.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService=apiService;
        this.repository=repository;
        // Page size 20 must match pageSize, which every OrderPagingSource also receives.
        PagingConfig pagingConfig = new PagingConfig(20, 0, false, 20, 0, 0, 50);
        // The first page is requested with key 1, not 0.
        Integer initialKey = 1;
        // The factory is called once per paging generation and builds a fresh OrderPagingSource
        // each time.
        PagingSourceProvider provider = new PagingSourceProvider();
        // A plain factory is wrapped so that it can be called as a suspend function
        Function1 sourceFactory = (Object) provider instanceof SuspendingPagingSourceFactory
                ? new SuspendingFactoryReference(provider)
                : new FactoryWrapper(provider, null);
        Flow pagingFlow = new Pager<>(sourceFactory, initialKey, pagingConfig).flow;
        CoroutineScope scope = ViewModelScopes.getViewModelScope(this);

        // Cache the paging data in the view model scope, closing the previous generation
        Intrinsics.checkNotNullParameter(pagingFlow, "<this>");
        Flow multicasted = FlowExtensions.simpleMapLatest(pagingFlow, new MulticastMapper(null, scope));
        PreviousCloser previousCloser = new PreviousCloser(null);
        Intrinsics.checkNotNullParameter(multicasted, "<this>");
        RunningReduceBlock reduceBlock = new RunningReduceBlock(multicasted, (Function3) previousCloser, null);
        SafeFlow reduced = new SafeFlow<>(reduceBlock);
        AsPagingDataFlow pagingDataFlow = new AsPagingDataFlow(reduced);
        StartTracker startTracker = new StartTracker(null, null);
        OnStartFlow onStartFlow = new OnStartFlow(startTracker, pagingDataFlow);
        CompletionTracker completionTracker = new CompletionTracker(null, null);
        OnCompletionFlow upstreamFlow = new OnCompletionFlow(onStartFlow, completionTracker);

        // Share lazily with a replay of one
        SharingStarted sharingStarted = SharingStarted.Companion.LAZILY;
        int defaultCapacity = Channel.Factory.CHANNEL_DEFAULT_CAPACITY;
        // This is max(1, default capacity) - 1. For example, a default of 64 gives 63, so with the
        // replay of one the buffer holds 64. A default of 1 or less gives 0.
        int extraBufferCapacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        SharingConfig sharingConfig;
        configure: {
            // A ChannelFlow whose operators can be dropped has its buffer settings moved onto the
            // shared flow, so no separate channel is kept.
            if ((Object) upstreamFlow instanceof ChannelFlow) {
                ChannelFlow channelFlow = (ChannelFlow) (Object) upstreamFlow;
                Flow droppedUpstream = channelFlow.dropChannelOperators();
                if (droppedUpstream != null) {
                    int capacity = channelFlow.capacity;
                    // -3 and -2 mark optional and buffered channel capacities
                    if (capacity != -3 && capacity != -2 && capacity != 0) {
                        // An explicit capacity becomes the extra buffer as is.
                        extraBufferCapacity = capacity;
                    } else if (channelFlow.onBufferOverflow != BufferOverflow.SUSPEND || capacity == 0) {
                        // Zero capacity, or a buffered capacity with a non-suspending overflow
                        // policy, leaves no extra buffer. Otherwise the default-derived value
                        // stays.
                        extraBufferCapacity = 0;
                    }
                    BufferOverflow onBufferOverflow = channelFlow.onBufferOverflow;
                    CoroutineContext channelContext = channelFlow.context;
                    sharingConfig = new SharingConfig(droppedUpstream, extraBufferCapacity, onBufferOverflow, channelContext);
                    break configure;
                }
            }
            // Fallback settings: suspend the emitter when the buffer is full, and add no extra
            // context.
            BufferOverflow overflow = BufferOverflow.SUSPEND;
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            sharingConfig = new SharingConfig(upstreamFlow, extraBufferCapacity, overflow, emptyContext);
        }
        // A replay of one gives every new collector the latest PagingData at once.
        MutableSharedFlow sharedFlow = SharedFlows.mutableSharedFlow(1, sharingConfig.extraBufferCapacity, (BufferOverflow) sharingConfig.onBufferOverflow);
        CoroutineContext sharingContext = (CoroutineContext) sharingConfig.context;
        Flow sharedUpstream = (Flow) sharingConfig.upstream;
        Symbol initialValue = SharedFlows.NO_VALUE;
        // LAZILY starts sharing on the first subscriber and keeps it running until the view model
        // scope is cancelled. Only EAGERLY uses a dispatched start.
        Job sharingJob = CoroutineBuilders.launch(scope, sharingContext,
                Intrinsics.areEqual(sharingStarted, SharingStarted.Companion.EAGERLY) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED,
                new SharingBlock(sharingStarted, sharedUpstream, sharedFlow, initialValue, null));
        // The job travels with the read-only view so the sharing coroutine stays tied to this
        // flow.
        orderFlow = new ReadonlySharedFlow<>(sharedFlow, sharingJob);
    }

    /**
     * Set by OrderListErrorHandler, which every paging source receives.
     */
    public MutableLiveData<MyPagingSource$LocalException> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<ApiResult<ApiResponse<ReOrderResponse>>> pagingDataLiveData = new MutableLiveData<>();
    /**
     * Starts as FALSE rather than null.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Invoked by the pager. Each call returns a new source with its own error handler bound to
     * this view model.
     */
    public final class PagingSourceProvider extends Lambda implements Function0 {
        public PagingSourceProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new OrderPagingSource(
                OrderListViewModel.this.apiService,
                OrderListViewModel.this.pageSize,
                new OrderListErrorHandler(OrderListViewModel.this)
            );
        }
    }
}
