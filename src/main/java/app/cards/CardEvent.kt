package app.cards

/** An event of the hot list's cards (RefreshCardEvent, ShareCardEvent), handled by HotViewModel. */
abstract class CardEvent
