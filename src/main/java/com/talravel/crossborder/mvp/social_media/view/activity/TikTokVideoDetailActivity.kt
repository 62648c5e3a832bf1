package com.talravel.crossborder.mvp.social_media.view.activity

/**
 * The TikTok video detail screen opened inside the main task, with the shell's own top bar; the
 * prefecture variant is TikTokPrefectureVideoDetailActivity.
 */
class TikTokVideoDetailActivity : TikTokVideoDetailShellActivity()
