package com.qi.TFSystem.fragment_ttl;

import com.qi.TFSystem.base_fragment.BaseResultFragment;

/**
 * Result page of the wrong-question practice: the score, the per-question grid and the analysis
 * and back buttons of BaseResultFragment, on its fragment_result layout.
 */
public class ResultFragment extends BaseResultFragment {
}
