package com.talravel.crossborder.utils.video

import com.talravel.crossborder.utils.CDNHostTransform

/** Video urls take the same OSS-to-CDN host swap as pictures. */
typealias VideoCDNTransform = CDNHostTransform
