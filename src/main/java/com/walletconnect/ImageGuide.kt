package com.walletconnect

/**
 * An example of a document to upload: its image (first), the image shown enlarged (second), and
 * its title.
 */
class ImageGuide(val images: Pair<Int, Int>, val title: String)
