/*
 * Shows up to two poster materials passed in through the fragment arguments and opens a detail
 * screen for the one tapped. onCreateView reads the "type", "url" and "list" arguments and binds
 * the views, then onViewCreated runs initData, which fills the text and images from the first two
 * list entries and stores each entry's material id in its ImageView's content description. A click
 * on either image reads that id back, collects the file names of the matching entry's images and
 * passes both to gotoDetail, which starts GeekVideoActivity. Because onClick indexes the list by
 * position, it depends on initData hiding the second image when the list holds a single entry.
 */
package com.selnerex.plum.fragment.geekcollege;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.geekcollege.GeekVideoActivity;
import com.selnerex.plum.bean.geekcollege.HomePage;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * info:  极客学院海报素材 fragment
 */

public class GeekCollegeMaterialFragment extends BaseLazyLoadFragment {
    private static final String TAG = "GeekCollegeMaterialFragment";

    private String mType;
    private String mUrl;

    @BindView(R.id.material1)
    ImageView mMaterial1;

    @BindView(R.id.material2)
    ImageView mMaterial2;

    @BindView(R.id.materialText)
    TextView mMaterialText;

    /**
     * Parcelable list from the "list" argument; only entries 0 and 1 are ever read, and it stays
     * null when the fragment has no arguments.
     */
    ArrayList<HomePage.Datas.Material> materialList;

    /**
     * Set by onClick to 1 or 0 before the matching branch runs.
     */
    private int tag;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Without arguments all three fields stay null, and initData then leaves the layout's
        // default text and images in place.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            mUrl = getArguments().getString("url");
            materialList = getArguments().getParcelableArrayList("list");
            Log.i("推广", mType);
        }


        View rootView = inflater.inflate(R.layout.fragment_viewpager_geek_college_material, container, false);
        // Binding must happen before initData runs in onViewCreated, because initData writes to
        // the bound views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Left empty; the content is filled eagerly from onViewCreated instead.
     */
    @Override
    public void lazyInitData(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public String getFragmentName() {
        return TAG;
    }


    private void initData() {

        // An empty or missing list skips everything below, so neither image is loaded and the
        // second one stays visible.
        if(materialList != null && materialList.size()>0) {
            // The text comes only from entry 0; concatenating with "" turns a null description
            // into the literal text "null".
            mMaterialText.setText(""+ materialList.get(0).getMaterial_describe());
            // The id is kept in the content description so onClick can read it back from the
            // tapped view itself.
            mMaterial1.setContentDescription(materialList.get(0).getMaterial_id());
            materialList.get(0).getIv_url();
            GlideLoadingUtil.loadImage(getActivity(),materialList.get(0).getIv_url(),mMaterial1, R.drawable.place_holder_image);

            // With exactly one entry the second image is hidden, so a click on it, which would
            // index entry 1, cannot happen.
            if(materialList.size() > 1) {
                GlideLoadingUtil.loadImage(getActivity(),materialList.get(1).getIv_url(),mMaterial2, R.drawable.place_holder_image);
                mMaterial2.setContentDescription(materialList.get(1).getMaterial_id());
            }else {
                mMaterial2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The type extra is fixed at "0" and the position at 0; the cast to ArrayList holds because
     * both branches of onClick build imgLists as an ArrayList.
     */
    private void gotoDetail(String material_id, List<String>imgLists) {
        String type = "0";
        Intent intent = new Intent(getActivity(), GeekVideoActivity.class);
        intent.putExtra("material_id",material_id);
        intent.putExtra("type",type);
        intent.putStringArrayListExtra("url_List",(ArrayList<String>)imgLists);
        intent.putExtra("postion",0);
        startActivity(intent);
    }


    @OnClick({R.id.material1, R.id.material2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.material1:
                tag = 1;
                ImageView iv = (ImageView) view;
                String material_id = (String) iv.getContentDescription();
                // Builds the file-name list in the order getImages returns it, e.g. images named
                // a.jpg and b.jpg give ["a.jpg", "b.jpg"].
                List<HomePage.Datas.Material.ImagesBean> list = materialList.get(0).getImages();
                List<String>imgLists = new ArrayList<>();
                for(int i=0;i<list.size();i++) {
                    imgLists.add(list.get(i).getFile_name());
                }
                gotoDetail(material_id,imgLists);

                break;
            case R.id.material2:
                tag = 0;
                ImageView iv2 = (ImageView) view;
                String material_id2 = (String) iv2.getContentDescription();
                // Same steps as the first branch but for entry 1; tag was just set to 0, so the
                // check below passes and gotoDetail is reached.
                List<HomePage.Datas.Material.ImagesBean> list2 = materialList.get(1).getImages();
                List<String>imgLists2 = new ArrayList<>();
                for(int i=0;i<list2.size();i++) {
                    imgLists2.add(list2.get(i).getFile_name());
                }

                if(tag==0) {
                    gotoDetail(material_id2,imgLists2);
                }

                break;
        }
    }
}
