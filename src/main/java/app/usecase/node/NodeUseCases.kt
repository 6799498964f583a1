package app.usecase.node

import app.db.impl.SiteConfigDao

/** Hands the site DAO to the subscription screen, which lists the sites. */
class NodeReader(@JvmField val dao: SiteConfigDao)

/** Hands the site DAO to the screens that subscribe a site. */
class NodeWriter(@JvmField val dao: SiteConfigDao)

/** Hands the site DAO to the screens that unsubscribe a site. */
class NodeUpdater(@JvmField val dao: SiteConfigDao)

/** Hands the site DAO to the subscription screen. */
class NodeEditor(@JvmField val dao: SiteConfigDao)
