/*
 * Lets the user pick a city and returns the choice to the calling screen as an activity result.
 * onCreate wires the list and a nationwide label, then getCityList fetches the cities on an IO
 * thread. On the main thread it refills cityBeanList in place, so the adapter built over that same
 * list sees the new rows once notified. A row tap or the nationwide label sets RESULT_OK with
 * "cityId" and "cityName" extras and finishes, while back() returns RESULT_CANCELED with no data.
 */
package com.jalnelia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.LocationAdapter;
import com.jalnelia.adapter.TitleItemDecoration;
import com.jalnelia.api.ShoppingList;
import com.jalnelia.bean.NameBean;
import com.jalnelia.bean.ShoppingBean;
import com.jalnelia.module.CityBean;
import com.jalnelia.module.widget.IndexBarT;
import com.jalnelia.view.CityListDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class LocationActivity extends BaseActivity{
	//RecycleView方式的城市列表
	private RecyclerView mRv;
	private TextView mTvSideBarHint;
	private IndexBarT mIndexBar;

	/*高德地图*/
	public AMapLocationClient mLocationClient = null;
	public AMapLocationListener mLocationListener;
	private com.amap.api.maps2d.LocationSource.OnLocationChangedListener mListener;
	private AMapLocationClientOption mLocationOption;

	private LocationAdapter mAdapter;
	private LinearLayoutManager mManager;
	private GridView mGridView;
	private TextView tv_city_name;
	private AMap mMap;
	private AMapLocationClient mlocationClient;
	private ProgressDialog progressDialog;
	private ShoppingList shop;
	private List<ShoppingBean.CityListBean> cityBeanList = new ArrayList<>();
	private List<NameBean> dataList = new ArrayList<>();//stickName
	private CityListDecoration sectionDecoration;
	private CityBean cityBean;
	private Retrofit cityRetrofit;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location);

		mRv = (RecyclerView) findViewById(R.id.rv);
		mGridView = (GridView) findViewById(R.id.mGridView);
		tv_city_name= (TextView) findViewById(R.id.tv_city_name);
		tv_city_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(LocationActivity.this, ShopListActivity.class);
				// The nationwide choice sends an empty string as the id, so the receiver gets ""
				// rather than a missing extra.
				intent.putExtra("cityId", "");
				intent.putExtra("cityName", "全国");
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		// The layout manager is kept in mManager because the index bar later scrolls the list
		// through it.
		mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
		// The adapter holds cityBeanList itself, so the list must be changed in place
		// (clear/addAll) and never reassigned, or the adapter would keep showing the old object.
		mAdapter = new LocationAdapter(R.layout.item_city_list, cityBeanList);
		mRv.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){

			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent(LocationActivity.this, ShopListActivity.class);
				// position indexes cityBeanList directly, which matches the rows because the
				// adapter is backed by that same list.
				intent.putExtra("cityId", cityBeanList.get(position).getXZQHSZ_DM());
				intent.putExtra("cityName", cityBeanList.get(position).getXZQHMC());
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		// Runs once per onCreate, and rows appear only after the response arrives.
		getCityList();

	}

	private void getCityList(){
		if (shop == null) {
			shop = getJmsRetrofit().create(ShoppingList.class);
		}
		// Calls with arguments "", 1 and 1000. The work runs on the IO scheduler and the result is
		// delivered on the main thread, where views may be touched.
		shop.getDetail("", 1, 1000).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ShoppingBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Registered in the disposableList held by BaseActivity.
						disposableList.add(d);
					}

					@Override
					public void onNext(ShoppingBean cityListResponse) {
						// A null body or a null city list is ignored, leaving the current rows
						// unchanged.
						if (cityListResponse != null&&cityListResponse.getCityList()!=null) {
							cityBeanList.clear();
							cityBeanList.addAll(cityListResponse.getCityList());
							setPullAction(cityBeanList);
							mRv.addItemDecoration(new TitleItemDecoration(LocationActivity.this, cityBeanList));
							//使用indexBar
							mIndexBar = (IndexBarT) findViewById(R.id.indexBar);
							// Binds the index bar to the layout manager and to the same list, so a
							// touch on an index can scroll the RecyclerView.
							mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
									.setNeedRealIndex(true)//设置需要真实的索引
									.setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
									.setmSourceDatas(cityBeanList);//设置数据
							// Needed because the list was mutated directly; without it the adapter
							// would not redraw.
							mAdapter.notifyDataSetChanged();

						}
					}

					// Failures are ignored, so the list simply stays as it was, empty on first
					// load.
					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onComplete() {
					}
				});
	}

	/**
	 * Rebuilds dataList with one NameBean per city, so dataList positions line up one-to-one with
	 * list rows. For 3 cities, dataList gets 3 entries at positions 0..2. It then swaps in a fresh
	 * CityListDecoration over dataList.
	 */
	private void setPullAction(final List<ShoppingBean.CityListBean> comingslist) {
		dataList.clear();
		for (int x = 0; x < comingslist.size(); x++) {
			NameBean name = new NameBean();
			comingslist.get(x).getXZQHMC();
			dataList.add(name);
		}
		if (comingslist.size() != 0) {
			// Removing the previous decoration first keeps repeated calls from stacking duplicate
			// section headers.
			if (sectionDecoration!=null){
				mRv.removeItemDecoration(sectionDecoration);
			}
			sectionDecoration = new CityListDecoration(dataList, this, new CityListDecoration.DecorationCallback() {
				@Override
				public String getGroupId(int position) {
					// A position one past the end (equal to size) or a null name yields group id
					// "-1" instead of an IndexOutOfBoundsException.
					if (position != dataList.size()&&dataList.get(position).getName() != null) {
						return dataList.get(position).getName();
					}
					return "-1";
				}

				@Override
				public String getGroupFirstLine(int position) {
					// Same bounds and null check, returning an empty header text instead.
					if (position != dataList.size()&&dataList.get(position).getName() != null) {
						return dataList.get(position).getName();
					} else
						return "";
				}
			});
			mRv.addItemDecoration(sectionDecoration);
		}

	}

	public void back(View view) {
		// No intent is passed, so the caller receives null data.
		setResult(RESULT_CANCELED);
		finish();
	}

}
