/*
 * Drives the reading screen. It loads a book's chapter list and restores the last chapter this
 * user read from the local watch-record table. It then fetches that chapter's text into the page
 * view and saves the position after every load. Chapter changes come from the page view's next and
 * previous callbacks, the progress seek bar and taps in a bottom-sheet catalogue. Each change
 * updates mChapterIndex, moves the check mark in chaptersList and goes through showChapter, where
 * mIsLoadingChapter stops a second request from starting before the current content arrives. The
 * catalogue's behavior and adapter exist only after the chapter-list response, so the touch, back
 * and open paths check for null.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torsator.peachy.R;
import com.torsator.peachy.adapter.NovelReadrChapterAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.NovelBookChapterBean;
import com.torsator.peachy.databinding.ActivityNovelReadBinding;
import com.torsator.peachy.greendao.bean.WatchRecord;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.NovelReadModel;
import com.torsator.peachy.novel.PageView;
import com.torsator.peachy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 小说阅读
 */
public class NovelReadViewModel extends BaseViewModel<ActivityNovelReadBinding, NovelReadModel> {

    /**
     * The catalogue adapter is given this same list, so check marks set here appear after
     * notifyDataSetChanged.
     */
    private List<NovelBookChapterBean.ChaptersDTO> chaptersList = new ArrayList<>();
    /**
     * Index into chaptersList of the chapter shown or being loaded. It is restored from the watch
     * record and saved back after each load.
     */
    private int mChapterIndex = 0;
    /**
     * Set by the page view's next callback to the reported position minus one. It becomes the
     * start position only when the following load came from preNet.
     */
    private int mPosition = 0;
    /**
     * Direction of the last chapter move: 1 after nextNet, 0 after preNet, and -1 at start and
     * whenever chapter 0 loads. Only 0 makes the page view start at mPosition.
     */
    private int turPages = -1;
    /**
     * True from a showChapter request until its getChapterContent response; while set, further
     * showChapter calls return at once.
     */
    private boolean mIsLoadingChapter = false;
    /**
     * True only while the user drags the seek bar, so setProgress calls from code do not change
     * the chapter.
     */
    private boolean mIsUpdateChapter = false;
    /**
     * Read from the extra model. The title and cover go into a new watch record, and the id must
     * parse as an int for the record lookups.
     */
    private String novelId = "";
    private String novelTitle = "";
    private String novelPic = "";
    /**
     * Created in initChapter, so null until the chapter list arrives.
     */
    private BottomSheetBehavior<View> behavior;
    private NovelReadrChapterAdapter novelReadrChapterAdapter;

    /***
     * 构造函数
     * @param application
     * @param lifecycleOwner
     * @param modelContext
     */
    public NovelReadViewModel(Application application, LifecycleOwner lifecycleOwner, ModelContext modelContext) {
        super(application, lifecycleOwner, modelContext);
    }

    @Override
    protected NovelReadModel createModel(Application application) {
        return new NovelReadModel(application, this);
    }

    @Override
    protected void getViewData() {

        //创建历史表
        openWatchRecordSqlite();

        // The extra model must carry the book id, title and cover.
        novelId = getExtraModel().baseNovelId;
        novelTitle = getExtraModel().baseNovelTitle;
        novelPic = getExtraModel().baseNovelPic;
        initPageView();

        //加载小说目录
        showLoadingDialog();
        // The chapter list returns under getBookDetail, and that handler then requests the chapter
        // to read.
        model.getBookDetail(novelId);

    }


    //加载小说页面
    private void initPageView() {
        dataBinding.pvReadPageView.setBgColor(context().getResources().getColor(R.color.theme));
        // Returning false leaves the touch to the page view itself; the listener only closes an
        // expanded catalogue along the way.
        dataBinding.pvReadPageView.setOnTouchListener((View v, MotionEvent event) -> {

            // There is no catalogue to close until the chapter list has arrived (initChapter).
            if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                closeCatalogue();
            }

            return false;
        });

        dataBinding.pvReadPageView.setPageViewListener(new PageView.PageViewListener() {
            @Override
            public void next(int position) {
                // One less than the reported position is kept, and nextNet then moves forward a
                // chapter.
                mPosition = position - 1;
                nextNet();

            }

            @Override
            public void pre() {
                preNet();
            }


            @Override
            public void updateProgress(String progress) {

            }

            @Override
            public void nextPage() {
                // Page turns within a chapter refresh the seek bar from the chapter index.
                updateChapterProgress();
            }

            @Override
            public void prePage() {
                updateChapterProgress();
            }

            @Override
            public void showOrHideSettingBar() {
            }
        });

        dataBinding.sbReadNovelProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0–100 onto chapter indexes. With 11 chapters, progress 50 gives
                // (11 - 1) * 0.5 = 5. The cast truncates, so progress 99 gives 9 and only 100
                // reaches the last index, 10.
                double persent = progress / 100.0;

                if (mIsUpdateChapter) {
                    mChapterIndex = (int) ((chaptersList.size() - 1) * persent);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsUpdateChapter = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsUpdateChapter = false;

                // Without chapters (the list has not arrived, or the book has none) there is
                // nothing to show.
                if (chaptersList.isEmpty()) {
                    return;
                }
                // Only the chapter chosen while dragging is checked, and its content loads once
                // the finger lifts.
                for (int i = 0; i < chaptersList.size(); i++) {
                    chaptersList.get(i).setCheck(false);
                }
                chaptersList.get(mChapterIndex).setCheck(true);
                if (novelReadrChapterAdapter != null){
                    novelReadrChapterAdapter.notifyDataSetChanged();
                }
                showChapter();
            }
        });
    }


    private void initChapter() {
        //初始化目录
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dataBinding.llCatalogue.getLayoutParams();
        // The catalogue takes 80% of the screen height, dividing first in integers: 2340 pixels
        // gives 2340 / 10 * 8 = 1872.
        layoutParams.height = context().getResources().getDisplayMetrics().heightPixels / 10 * 8;
        dataBinding.llCatalogue.setLayoutParams(layoutParams);
        behavior = BottomSheetBehavior.from(dataBinding.llCatalogue);
        // The catalogue starts hidden and appears only through openCatalogue.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        //目录
        ((SimpleItemAnimator) dataBinding.recvCatalogue.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvCatalogue.setLayoutManager(new LinearLayoutManager(context()));
        novelReadrChapterAdapter = new NovelReadrChapterAdapter(R.layout.item_novel_read_chapter);
        novelReadrChapterAdapter.setList(chaptersList);
        dataBinding.recvCatalogue.setAdapter(novelReadrChapterAdapter);

        novelReadrChapterAdapter.setOnItemClickListener((adapter, view, position) -> {

            // A tap checks only that chapter, makes it current, updates the seek bar, loads the
            // chapter and closes the sheet.
            NovelBookChapterBean.ChaptersDTO chaptersDTO = (NovelBookChapterBean.ChaptersDTO) adapter.getData().get(position);

            for (int i = 0; i < adapter.getData().size(); i++) {
                ((NovelBookChapterBean.ChaptersDTO) adapter.getData().get(i)).setCheck(false);
            }
            chaptersDTO.setCheck(true);
            novelReadrChapterAdapter.notifyDataSetChanged();

            mChapterIndex = position;
            updateChapterProgress();
            showChapter();
            closeCatalogue();
        });

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Collapsing the sheet, by dragging or through closeCatalogue, passes false to the
                // page view's isShowChapter.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dataBinding.pvReadPageView.isShowChapter(false);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }


    @Override
    protected void onBackPressed() {
        // Back closes an open catalogue first and only leaves the screen when the catalogue is not
        // expanded, or not there yet because the chapter list has not arrived.
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            closeCatalogue();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 打开目录
     */
    public void openCatalogue() {
        // There is no catalogue until the chapter list has arrived (initChapter).
        if (behavior == null) {
            return;
        }
        // Expanding also scrolls the list so the current chapter sits at the top, and passes true
        // to the page view's isShowChapter.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ((LinearLayoutManager) dataBinding.recvCatalogue.getLayoutManager()).scrollToPositionWithOffset(mChapterIndex, 0);
        dataBinding.pvReadPageView.isShowChapter(true);
    }

    /**
     * 关闭目录
     */
    public void closeCatalogue() {
        // Callers must make sure behavior exists first. The page view gets false again after 100
        // ms through a Handler on the calling thread, as well as through the collapse callback.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        new Handler().postDelayed(() -> dataBinding.pvReadPageView.isShowChapter(false), 100);
    }

    /**
     * 更新章节进度
     */
    private void updateChapterProgress() {
        int percent = 0;
        if (!chaptersList.isEmpty()) {
            // Reverse of the seek-bar mapping: index 5 of 11 chapters gives 5 / 10 * 100 = 50.
            // With a single chapter the divisor is 0 and 0 / 0f is NaN, which the int cast turns
            // into 0.
            percent = (int) (mChapterIndex / (float) (chaptersList.size() - 1) * 100);

        }
        dataBinding.sbReadNovelProgress.setProgress(percent);
    }

    //上一章
    private void preNet() {
        // The first chapter has no previous one, so only a toast shows.
        if (mChapterIndex == 0) {
            toast(context().getString(R.string.already_at_the_top));
            return;
        }

        mChapterIndex -= 1;

        for (int i = 0; i < chaptersList.size(); i++) {
            chaptersList.get(i).setCheck(false);
        }
        chaptersList.get(mChapterIndex).setCheck(true);
        if (novelReadrChapterAdapter != null){
            novelReadrChapterAdapter.notifyDataSetChanged();
        }

        // Marks a backward move so the loaded chapter opens at mPosition instead of at position 0.
        turPages = 0;
        showChapter();
    }

    //下一章
    private void nextNet() {

        // At the last chapter only a toast shows.
        if (mChapterIndex == chaptersList.size() - 1) {
            toast(context().getString(R.string.its_at_the_end));
            return;
        }

        mChapterIndex += 1;

        for (int i = 0; i < chaptersList.size(); i++) {
            chaptersList.get(i).setCheck(false);
        }
        chaptersList.get(mChapterIndex).setCheck(true);
        if (novelReadrChapterAdapter != null){
            novelReadrChapterAdapter.notifyDataSetChanged();
        }

        // Marks a forward move, so the next chapter opens at position 0.
        turPages = 1;
        showChapter();
    }


    /**
     * 显示章节
     */
    private void showChapter() {

        if (mIsLoadingChapter) {
            return;
        }
        // The page view is cleared and the guard set before the delayed request; any showChapter
        // call before the response returns at once.
        dataBinding.pvReadPageView.clear();
        mIsLoadingChapter = true;
        showLoadingDialog();
        if (!chaptersList.isEmpty()) {
            // mChapterIndex is read when the 200 ms delay ends, so a change made within that time
            // selects the newer chapter.
            new Handler().postDelayed(() -> {
                NovelBookChapterBean.ChaptersDTO chaptersDTO = chaptersList.get(mChapterIndex);
                model.getChapterContent("YOUR_APP_ID", "YOUR_APP_SECRET", chaptersDTO.getBook_id(), chaptersDTO.getChapters_id());
            }, 200);
        } else {
            // With no chapters there is nothing to request, so the guard resets at once.
            mIsLoadingChapter = false;
        }

    }

    /**
     * 保存小说记录
     */
    private void saveWatchRecord() {
        // Looks up this user's records and matches the book by its id parsed from novelId.
        // Integer.parseInt throws NumberFormatException if novelId is not a decimal number.
        List<WatchRecord> watchRecords = watchRecordDaoUtils.queryByQueryNovel(sharedPreferenceutils.getUserId());
        boolean isHad = false;
        WatchRecord watchRecord = null;
        for (int i = 0; i < watchRecords.size(); i++) {
            if (watchRecords.get(i).getId() == Integer.parseInt(novelId)) {
                watchRecord = watchRecords.get(i);
                isHad = true;
                break;
            }
        }

        // An existing record only gets a new time and chapter; a new one also stores the title,
        // cover and type "1".
        if (isHad) {
            watchRecord.setTime(Utils.getLocationTime());
            watchRecord.setChapter(mChapterIndex);
            watchRecordDaoUtils.update(watchRecord);
        } else {
            WatchRecord record = new WatchRecord();
            record.setUserId(sharedPreferenceutils.getUserId());
            record.setId(Integer.parseInt(novelId));
            record.setTitle(novelTitle);
            record.setCover(novelPic);
            record.setTime(Utils.getLocationTime());
            record.setType("1");
            record.setChapter(mChapterIndex);
            watchRecordDaoUtils.insert(record);
        }

    }

    /**
     * 查询小说记录
     */
    private void selectWatchRecord() {
        // Must run after the chapter list arrives and before the first chapter request, so that
        // request starts from the saved chapter. With no matching record, mChapterIndex keeps its
        // current value.
        List<WatchRecord> watchRecords = watchRecordDaoUtils.queryByQueryNovel(sharedPreferenceutils.getUserId());

        for (int i = 0; i < watchRecords.size(); i++) {
            if (watchRecords.get(i).getId() == Integer.parseInt(novelId)) {
                mChapterIndex = watchRecords.get(i).getChapter();
                break;
            }
        }

    }


    @Override
    public void onChangedData(String apiName, BaseResponseModel model) {

        switch (apiName) {
            case "getBookDetail": {
                NovelBookChapterBean chapterBean = GsonParse.parseJsonWithGson(model.getData(), NovelBookChapterBean.class);
                chaptersList.clear();
                chaptersList.addAll(chapterBean.getChapters());

                // The first chapter is checked by default, and the content response later moves
                // the mark to the chapter actually loaded.
                if (chaptersList.size() > 0) {
                    chaptersList.get(0).setCheck(true);
                }
                // Builds the catalogue now that the list exists, which makes behavior and the
                // adapter non-null from here on.
                initChapter();

                //查询上次阅读记录
                selectWatchRecord();

                //加载当前章节
                // A book without chapters has none to load, so only the loading dialog closes.
                if (!chaptersList.isEmpty()) {
                    NovelBookChapterBean.ChaptersDTO chaptersDTO = chaptersList.get(mChapterIndex);
                    this.model.getChapterContent("YOUR_APP_ID", "YOUR_APP_SECRET", chaptersDTO.getBook_id(), chaptersDTO.getChapters_id());
                } else {
                    hideLoadingDialog();
                }

            }
            break;

            case "getChapterContent": {

                // The guard clears first so the next chapter move can start a new request.
                mIsLoadingChapter = false;

                String content = "";
                // At chapter 0 the direction resets, and an empty content string falls back to the
                // volume name.
                if (mChapterIndex == 0) {
                    turPages = -1;
                    content = model.getContent().equals("") ? model.getVolumename() : model.getContent();
                } else {
                    content = model.getContent();
                }

                // The page view starts at mPosition only after a backward move (turPages 0);
                // otherwise it starts at position 0.
                dataBinding.pvReadPageView.initDrawText(content, turPages == 0 ? mPosition : 0);
                dataBinding.tvBookName.setText(model.getName());

                for (int i = 0; i < chaptersList.size(); i++) {
                    chaptersList.get(i).setCheck(false);
                }
                chaptersList.get(mChapterIndex).setCheck(true);
                if (novelReadrChapterAdapter != null){
                    novelReadrChapterAdapter.notifyDataSetChanged();


                }

                // The seek bar, the check marks and the saved watch record all follow the chapter
                // just loaded. The loading dialog shown by showChapter or getViewData closes last.
                updateChapterProgress();

                //保存小说记录
                saveWatchRecord();
                hideLoadingDialog();
            }
            break;
        }
    }


}
