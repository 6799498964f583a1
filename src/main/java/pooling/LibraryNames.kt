package pooling

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ReleaseListener = androidx.customview.poolingcontainer.PoolingContainerListener
