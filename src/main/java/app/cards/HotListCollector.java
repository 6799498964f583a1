/*
 * Adapts HotViewModel's flows into list updates, choosing its behaviour by kind. Kind 0 merges one
 * ArticleSummary on the IO dispatcher through UpsertCardAction. Kind 2 stores the received site
 * configs and then collects ArticleGroupFlow on IO into a kind 1 collector. Any kind outside 0–3
 * collects the same flow into a kind 3 collector without touching the configs. Kinds 1 and 3 sort
 * each list by those configs and publish it, so they depend on siteConfigs having been set first,
 * which kind 2 does before starting kind 1.
 */
package app.cards;


import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import me.pelnelor.nowinnews.presentation.hot.HotViewModel;

import me.pelnelor.nowinnews.domain.model.ArticleSummary;
import me.pelnelor.nowinnews.domain.model.SiteConfig;

import article.ArticleGroupFlow;
import app.data.ArticleRepositoryImpl;

import ui.compose.SiteOrderComparator;

public final class HotListCollector implements FlowCollector {
    // Selects which collector behaviour this instance performs.
    public final int kind;
    public final HotViewModel viewModel;

    public HotListCollector(HotViewModel hotViewModel, int kind) {
        this.kind = kind;
        this.viewModel = hotViewModel;
    }

    /**
     * Only emit calls this, and only for kinds 1–3, so the default branch serves kind 3.
     */
    public final Object emitList(List list, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        HotViewModel hotViewModel = this.viewModel;
        switch (kind) {
            case 1:
                Iterable<SiteConfig> iterable = hotViewModel.siteConfigs;
                // Presizes the id-to-sortOrder map with a floor of 16: 20 configs give Kotlin's
                // mapCapacity 27, while 3 configs give 5 and are raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                for (SiteConfig siteConfig : iterable) {
                    // If two configs share an id, the later one's sortOrder overwrites the
                    // earlier.
                    linkedHashMap.put(siteConfig.id, siteConfig.sortOrder);
                }
                List sorted = CollectionsKt.sortedWith(list, new SiteOrderComparator(linkedHashMap, 1));
                // The sorted copy is published before isEmpty, so an observer of isEmpty sees a
                // list already in place.
                hotViewModel.hotLists.setValue(sorted);
                hotViewModel.isEmpty.setValue(sorted.isEmpty());
                return unit;
            case 2:
                hotViewModel.siteConfigs = list;
                ArticleRepositoryImpl repository = (ArticleRepositoryImpl) hotViewModel.useCases.repository;
                // The kind 1 collector keeps running until the flow completes, so this emit does
                // not return before then.
                Object collect = FlowKt.flowOn(FlowKt.flow(new ArticleGroupFlow(repository, null)), Dispatchers.getIO()).collect(new HotListCollector(hotViewModel, 1), continuation);
                // Passing the suspension marker back tells the caller to suspend; otherwise
                // collection finished and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            default:
                Iterable<SiteConfig> iterable2 = hotViewModel.siteConfigs;
                int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
                for (SiteConfig siteConfig2 : iterable2) {
                    linkedHashMap2.put(siteConfig2.id, siteConfig2.sortOrder);
                }
                // This is the same as kind 1, but the comparator is built with 2 instead of 1.
                List sorted2 = CollectionsKt.sortedWith(list, new SiteOrderComparator(linkedHashMap2, 2));
                hotViewModel.hotLists.setValue(sorted2);
                hotViewModel.isEmpty.setValue(sorted2.isEmpty());
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        HotViewModel hotViewModel = this.viewModel;
        switch (kind) {
            case 0:
                ArticleSummary articleSummary = (ArticleSummary) obj;
                Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new UpsertCardAction(hotViewModel, articleSummary, null), continuation);
                if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    withContext = unit;
                }
                // The withContext result itself is discarded; only the suspension marker is passed
                // up.
                return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
            case 1:
                return emitList((List) obj, continuation);
            case 2:
                return emitList((List) obj, continuation);
            case 3:
                return emitList((List) obj, continuation);
            default:
                // The current siteConfigs are kept here, so kind 3 sorts with whatever configs are
                // already stored.
                ArticleRepositoryImpl repository = (ArticleRepositoryImpl) hotViewModel.useCases.repository;
                Object collect = FlowKt.flowOn(FlowKt.flow(new ArticleGroupFlow(repository, null)), Dispatchers.getIO()).collect(new HotListCollector(hotViewModel, 3), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
        }
    }
}
