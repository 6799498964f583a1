/*
 * Runs on IO through HotListCollector kind 0 to merge one incoming card into the model's hot list.
 * It works on a copy of the current list, finds the card's site config, and then either replaces
 * that site's existing card or inserts the new one by sort order. The copy and its emptiness are
 * then published. isRefreshing is set to false on every path, including when the site has no
 * config; in that case the card is dropped and the list is left unchanged.
 */
package app.cards;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import me.pelnelor.nowinnews.presentation.hot.HotViewModel;

import me.pelnelor.nowinnews.domain.model.ArticleSummary;
import me.pelnelor.nowinnews.domain.model.SiteConfig;

// Replaces the card of the same site, or inserts it by the site's sort order.
public final class UpsertCardAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleSummary card;
    public final HotViewModel model;

    public UpsertCardAction(HotViewModel hotViewModel, ArticleSummary articleSummary, Continuation continuation) {
        super(2, continuation);
        this.model = hotViewModel;
        this.card = articleSummary;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpsertCardAction(this.model, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpsertCardAction action = (UpsertCardAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once, and Unit is returned whatever invokeSuspend yields.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArticleSummary articleSummary;
        Object config;
        boolean refreshing;
        SiteConfig siteConfig;
        Object candidate;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HotViewModel hotViewModel = this.model;
        // The model's list is copied so that a new list is set rather than the current value being
        // changed in place.
        ArrayList cards = (ArrayList) CollectionsKt.toMutableList((Collection) hotViewModel.hotLists.getValue());
        // The first config whose id matches is used when several share an id.
        Iterator configIterator = hotViewModel.siteConfigs.iterator();
        while (true) {
            boolean hasNext = configIterator.hasNext();
            articleSummary = this.card;
            if (hasNext) {
                config = configIterator.next();
                if (((SiteConfig) config).id == articleSummary.siteId) {
                    break;
                }
            } else {
                config = null;
                break;
            }
        }
        SiteConfig siteConfig2 = (SiteConfig) config;
        Integer num = siteConfig2 != null ? Integer.valueOf(siteConfig2.sortOrder) : null;
        if (num != null) {
            Iterator cardIterator = cards.iterator();
            int index = 0;
            // index is the position of the first card from the same site, or -1 when there is
            // none.
            while (true) {
                if (!cardIterator.hasNext()) {
                    index = -1;
                    break;
                } else if (((ArticleSummary) cardIterator.next()).siteId == articleSummary.siteId) {
                    break;
                } else {
                    index++;
                }
            }
            if (index == -1) {
                Iterator positionIterator = cards.iterator();
                int insertAt = 0;
                // insertAt counts leading cards whose order is at or below the new card's order.
                // With orders [1, 3, 5] and a new order of 3, it stops at 2, so equal orders go
                // after the existing ones.
                while (true) {
                    if (!positionIterator.hasNext()) {
                        insertAt = -1;
                        break;
                    }
                    ArticleSummary articleSummary2 = (ArticleSummary) positionIterator.next();
                    // Each card needs a linear scan of the configs, so the cost grows with cards ×
                    // configs.
                    Iterator orderIterator = hotViewModel.siteConfigs.iterator();
                    while (true) {
                        if (!orderIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = orderIterator.next();
                        if (((SiteConfig) candidate).id == articleSummary2.siteId) {
                            break;
                        }
                    }
                    siteConfig = (SiteConfig) candidate;
                    // A card whose site has no config counts as Integer.MAX_VALUE, so the new card
                    // is inserted before such cards.
                    int order = siteConfig != null ? siteConfig.sortOrder : Integer.MAX_VALUE;
                    if (order <= num.intValue()) {
                        insertAt++;
                    } else {
                        break;
                    }
                }
                if (insertAt != -1) {
                    cards.add(insertAt, articleSummary);
                } else {
                    // If no card has a greater order, the scan runs off the end, sets -1, and the
                    // card is appended.
                    cards.add(articleSummary);
                }
            } else {
                // Replacement keeps that site's existing position even if its sortOrder has
                // changed.
                cards.set(index, articleSummary);
            }
            hotViewModel.hotLists.setValue(cards);
            hotViewModel.isEmpty.setValue(cards.isEmpty());
            refreshing = false;
        } else {
            refreshing = false;
        }
        hotViewModel.isRefreshing.setValue(refreshing);
        return Unit.INSTANCE;
    }
}
