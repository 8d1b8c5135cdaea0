/*
 * Chat message view holder for a shared circle post. It picks a cover image from the post, colors
 * the post text by message direction, and on tap asks the server about the post before opening it.
 * The click calls shareMoment with the current uid and post id and runs through the RxHelper
 * transformers. On success it opens the detail page only for a post with nonzero status and
 * legality 2, and toasts otherwise.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.viewmodel.CircleListVm;

public class MsgViewHolderCircle extends MsgViewHolderBase {
    private TextView  content;
    private ImageView avatar;
    private View container;

    /**
     * Created with each holder and used for all of that holder's click requests.
     */
    private CircleListVm.CircleApi mApi = ServiceFactory.create(CircleListVm.CircleApi.class);

    public MsgViewHolderCircle(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
      // Any exception while binding ends the bind without notice. The image, text and click
      // listener are then cleared.
      try {
          final ShareCircleAttachment attachment = (ShareCircleAttachment) message.getAttachment();
          // Returns without touching any view when circleInfo is absent.
          if(attachment.circleInfo==null){
              return;
          }
          String imageurl;
          // The cover is chosen in order: first attachment URL, then video cover, then the
          // author's avatar. A video post with no image attachments therefore shows its video
          // cover.
          if (attachment.circleInfo.getAttachmentsUrl() != null && !ListUtils.isListEmpty(attachment.circleInfo.getAttachmentsUrl())) {
              imageurl = attachment.circleInfo.getAttachmentsUrl().get(0);
          } else if (!TextUtils.isEmpty(attachment.circleInfo.getVideoCover())) {
              imageurl = attachment.circleInfo.getVideoCover();
          } else {
              imageurl = attachment.circleInfo.me.getAvatar();
          }
          ImageLoadUtils.loadKtvRoundBackground(context,imageurl,avatar);
          // Received bubbles get dark gray text and sent bubbles get white.
          if (isReceivedMessage()) {
              content.setTextColor(Color.parseColor("#333333"));
          } else {
              content.setTextColor(Color.WHITE);
          }
          content.setText(attachment.circleInfo.text);
          // Each tap sends a new request. The lambda captures this bind's attachment, so the tap
          // acts on the post that was shown when the view was bound.
          container.setOnClickListener(v -> mApi.shareMoment(AuthModel.get().getCurrentUid(), attachment.circleInfo.getId())
                  .compose(RxHelper.handleBeanData())
                  .compose(RxHelper.handleSchedulers())
                  .doOnError(new NetErrorHandler(true))
                  .subscribe(meCircleBean -> {
                      // Same three-way check as MsgViewHolderCircle$1: deleted status first, then
                      // failed review, then open the post.
                      if (meCircleBean.getStatus() == 0) {
                          ToastUtil.showCenteredToast(context,"圈子已删除");
                      } else if(meCircleBean.getLegality() != 2){
                          ToastUtil.showCenteredToast(context,"未审核通过");
                      }else {

                          CircleDetailActivity.startDetail(context, attachment.circleInfo.getId(), attachment.circleInfo.getMe().getUid());
                      }
                  }));
      }catch (Exception e){
          avatar.setImageDrawable(null);
          content.setText("");
          container.setOnClickListener(null);
      }
    }

    @Override
    protected void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.iv_avatar);
        content = (TextView) findViewById(R.id.text);
        container = findViewById(R.id.container);

    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_share_circle;
    }
}
