package com.talravel.crossborder.widget.popup_manager.industry

/** One industry's selection: second-level category id to its selected third-level ids. */
typealias IndustrySelectorBean = Map<String, List<String>>
