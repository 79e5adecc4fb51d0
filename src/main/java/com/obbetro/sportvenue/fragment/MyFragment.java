/*
 * Fills the profile page with the venue's name, logo and join time. onResume asks homePresenter
 * for home info each time the page returns, and the result is handled in success or failed.
 * success treats any requestCode the same way and casts the result to HomeInfoRes.HomeInfo. failed
 * shows the error text as a short toast. Views are bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.obbetro.sportvenue.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseFragment;
import com.obbetro.sportvenue.model.HomeInfoRes;
import com.obbetro.sportvenue.util.ToastUtil;

/**
 * 我的 tab: the venue's name, logo and 入驻时间 from homePresenter.homeInfo, loaded on every resume.
 */
public class MyFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        setStatus(vStatusBar);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the labels refresh after the user comes
        // back from another screen.
        homePresenter.homeInfo(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void success(int requestCode, Object result) {
        // The cast ignores requestCode, so a result of any other type throws ClassCastException
        // here.
        HomeInfoRes.HomeInfo info = (HomeInfoRes.HomeInfo) result;
        tvName.setText(info.getName());
        // Glide shows the placeholder until the logo loads and ties the request to this fragment's
        // lifecycle.
        Glide.with(this).load(info.getLogo()).placeholder(R.mipmap.home_img_information_head_default).into(ivLogo);
        // The creation time is appended as it arrives, unformatted; a null value prints as "null".
        tvTime.setText("入驻时间：" + info.getCreateTime());
    }

    @Override
    public void failed(int requestCode, String error) {
        ToastUtil.showShort(error);
    }
}
