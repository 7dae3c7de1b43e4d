/*
 * Abstract base for BoyFragment and ChoicenessFragment. On top of GirlFragment, it binds the
 * editor and serialised rows, their two containers and the two "more" links to fields.
 * GirlFragment's own binding only attaches click listeners to most of these views.
 */
package com.peldeza.lqvx.ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peldeza.lqvx.R;

/** GirlFragment plus the views that the twins' bindings also keep. */
abstract class TwinFragment extends GirlFragment {
    /**
     * The binding assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
}
