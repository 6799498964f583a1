package app.usecase.settings

import app.source.ConfigSource

/** MainViewModel's holder of the site-config source, through which the first start loads the sites. */
class NavigationHost(val repository: ConfigSource)
