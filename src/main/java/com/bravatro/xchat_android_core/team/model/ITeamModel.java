package com.bravatro.xchat_android_core.team.model;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyRecordsInfo;
import com.bravatro.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 群组接口
 */
public interface ITeamModel extends IModel {

    /**
     * 添加群成员
     *
     * @param chatId
     * @return
     */
    Observable<String> addMemberToTeam(String chatId, String[] uids);

    /**
     * 清除群组聊天记录
     *
     * @param teamId
     */
    void clearChattingHistory(String teamId);

    /**
     * 创建群组
     *
     * @param familyId     家族id
     * @param uid          用户id
     * @param icon         群头像
     * @param name         群名称
     * @param isVerify     是否入群验证
     * @param memberUidStr 群成员
     * @return
     */
    Observable<String> createTeam(String familyId, String uid, String icon, String name, boolean isVerify, String[] memberUidStr);

    /**
     * 删除聊天室
     *
     * @param chatId
     * @param uid
     * @return
     */
    Observable<String> deleteTeam(String chatId, String uid);

    /**
     * 获取当前群组信息
     *
     * @return
     */
    TeamInfo getCurrentTeamInfo();


    /**
     * 获取聊天室详情
     *
     * @param tid 聊天室标识符
     * @return
     */
    Observable<TeamInfo> getTeamInfo(String tid);

    /**
     * 根据groupId在map集合中直接取TeamInfo
     *
     * @param groupId
     * @return
     */
    TeamInfo getTeamInfoCache(String groupId);

    /**
     * 群成员数量统计
     *
     * @param chatId 聊天室标识符
     * @return
     */
    Observable<Integer> getTeamMemberCount(String chatId);

    /**
     * 获取群成员列表
     *
     * @param chatId
     * @param page
     * @return
     */
    Observable<RespTeamMemberInfo> getTeamMemberList(String chatId, String page);

    /**
     * 踢出群成员
     *
     * @param chatId    聊天室标识符
     * @param targetUid 目标uid
     * @return
     */
    Observable<String> kickOutTeamMember(String chatId, String targetUid);

    /**
     * 关闭/开始消息提醒
     *
     * @param chatId
     * @param uid
     * @param ope    是否开启或关闭消息接收
     * @return
     */
    Observable<String> muteNotification(String chatId, String uid, Boolean ope);

    /**
     * 禁言群成员
     *
     * @param chatId    聊天室标识符
     * @param targetUid 目标uid
     * @param mute      禁止/允许
     */
    Observable<String> muteTeamMember(String chatId, String targetUid, Boolean mute);

    /**
     * 通过二晚号或昵称搜索群成员
     *
     * @param chatId 聊天室标识符
     * @param key    二晚号/昵称
     * @param page   分页
     * @return
     */
    Observable<List<TeamMemberInfo>> queryErbanNo(String chatId, String key, int page);

    /**
     * 查询该用户加入的群组
     *
     * @return
     */
    Observable<List<TeamInfo>> queryJoin();

    /**
     * 查询群主交易记录
     *
     * @param groupId
     * @param page
     * @return
     */
    Observable<TeamTransactionInfo> queryTeamTransactionRecords(String groupId, int page);

    /**
     * 退出群组
     *
     * @param chatId
     * @return
     */
    Observable<String> quiteTeam(String chatId);

    /**
     * 红包领取
     *
     * @param redPacketId
     * @return
     */
    Observable<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney(String redPacketId);

    /**
     * 红包领取记录
     *
     * @param redPacketId 红包id
     * @return
     */
    Observable<LuckyMoneyRecordsInfo> receiveLuckyMoneyRecords(String redPacketId);

    /**
     * 搜索群主交易记录
     *
     * @param groupId
     * @param erbanNo
     * @param page
     * @return
     */
    Observable<TeamTransactionInfo> searchTeamTransactionRecords(String groupId, String erbanNo, int page);

    /**
     * 红包发送
     *
     * @param teamId   群组id
     * @param amount   发送总额
     * @param number   红包个数
     * @param wishping 祝福语
     * @return
     */
    Observable<LuckyMoneyInfo> sendLuckyMoney(String teamId, double amount, int number, String wishping);

    /**
     * 嵌入当前群组信息到内存中
     *
     * @param teamInfo
     */
    void setCurrentTeamInfo(TeamInfo teamInfo);

    /**
     * 设置/取消管理员
     *
     * @param chatId
     * @param targetUid
     * @param isManager
     * @return
     */
    Observable<String> setTeamManager(String chatId, String targetUid, boolean isManager);

    /**
     * 保存TeamInfo到map集合
     *
     * @param groupId
     * @param teamInfo
     */
    void setTeamInfoCache(String groupId, TeamInfo teamInfo);

    /**
     * 更改群头像
     *
     * @param chatId 聊天室标识符
     * @param icon   群头像文件地址
     * @return
     */
    Observable<TeamInfo> updateTeamIcon(String chatId, String icon);

    /**
     * 更新群组入群权限
     *
     * @param chatId   聊天室标识符
     * @param isVerify 是否开启入群验证
     * @return
     */
    Observable<TeamInfo> updateTeamJoinAuthMethod(String chatId, Boolean isVerify);

    /**
     * 更新群组名称
     *
     * @param chatId 聊天室标识符
     * @param name   群名称
     * @return
     */
    Observable<TeamInfo> updateTeamName(String chatId, String name);
}
