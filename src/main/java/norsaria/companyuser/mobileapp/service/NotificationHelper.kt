/*
 * Builds Android notifications of one of two kinds, message or notice. The channel id, channel
 * name and group id are all chosen from the type at construction, so helpers of the same type
 * share one channel and one group. On Android O and later the constructor registers that channel
 * at high importance before any builder uses it. getChannelNotification packs the message details
 * into an intent that opens the given activity when the notification is tapped.
 * getSummaryNotification builds the group's summary entry, and getManager supplies the system
 * NotificationManager that registers the channel.
 */
package norsaria.companyuser.mobileapp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import norsaria.companyuser.mobileapp.R

/** 앱의 Notification 매니저 */
class NotificationHelper(context: Context, private val type: NOTIFICATION_TYPE_CD): ContextWrapper(context) {
	enum class NOTIFICATION_TYPE_CD { MESSAGE, NOTICE }

	/**
	 * Each id and name has a separate literal per type, so message and notice notifications never
	 * share a channel or a group.
	 */
	private val channelId = if(type == NOTIFICATION_TYPE_CD.MESSAGE) "message_channel" else "notice_channel"
	private val channelName = if(type == NOTIFICATION_TYPE_CD.MESSAGE) "message" else "notice"
	private val groupId = if(type == NOTIFICATION_TYPE_CD.MESSAGE) "message_group" else "notice_group"

	init {
		// 8.0(O) 이상에서는 NotificationChannel 에 대한 설정이 반드시 필요
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createChannel()
	}

	@RequiresApi(Build.VERSION_CODES.O)
	private fun createChannel() {
		// 2. 채널 중요도 설정
		val importance = NotificationManager.IMPORTANCE_HIGH

		// 3. 채널 객체 생성
		val channel = NotificationChannel(channelId, channelName, importance)

		// 4. 채널 설정
		channel.enableLights(true)
		channel.enableVibration(true)	// 진동
		// Private visibility shows the notification on a secure lock screen but hides its content.
		channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

		// 5. 채널을 등록한다.
		getManager().createNotificationChannel(channel)
	}

	/** 알림 설정 */
	fun getChannelNotification(nid: Long, userId: Int, companyId: Int, title: String, message: String,
														 regPerson: String, regDate: String, cls: Class<*>, msgType: Int = 0): NotificationCompat.Builder {
		val intent = Intent(this, cls)
		// The intent is started from this wrapped context, which need not be an activity, so it is
		// given a new task.
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		intent.putExtra(getString(R.string.key_msg_id), nid)
		intent.putExtra(getString(R.string.key_user_id), userId)
		intent.putExtra(getString(R.string.key_company_id), companyId)
		intent.putExtra(getString(R.string.key_msg_type), msgType)
		intent.putExtra(getString(R.string.key_msg_head), title)
		intent.putExtra(getString(R.string.key_msg_body), message)
		intent.putExtra(getString(R.string.key_msg_reg_date), regDate)
		intent.putExtra(getString(R.string.key_msg_reg_persn), regPerson)

		// mainLoadActivity 가 수신자의 정보를 가져갈 수 있도록 정보를 가져간다.
		intent.putExtra(getString(R.string.key_target_id), userId)
		// The receiver id and the type code repeat userId and msgType under other keys, and the
		// sender is also stored under the literal key targetName.
		intent.putExtra(getString(R.string.key_type_cd), msgType)
		intent.putExtra("targetName", regPerson)

		// The request code comes from the message id, so each notification keeps its own extras;
		// FLAG_CANCEL_CURRENT only replaces an intent for the same message.
		val pendingIntent = PendingIntent.getActivity(this, nid.toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

		// For a message the sender becomes the title and the subtext stays empty. For a notice,
		// title "Outage" from sender "Admin" gives the heading Outage with Admin as subtext.
		var (head, subHead) = when(type){
			NOTIFICATION_TYPE_CD.MESSAGE -> Pair(regPerson, "")
			else -> Pair(title, regPerson)
		}

		// Auto-cancel removes the notification once it is tapped. The shared group id lets the
		// summary from getSummaryNotification collect it with others of the same type.
		return NotificationCompat.Builder(this, channelId)
			.setSubText(subHead)
			.setContentTitle(head)
			.setContentText(message)
			.setAutoCancel(true)
			.setPriority(NotificationCompat.PRIORITY_HIGH)
			.setSmallIcon(R.mipmap.ic_launcher_round)
			.setContentIntent(pendingIntent)
			.setGroup(groupId)
	}

	/** Notification 매니저 */
	fun getManager(): NotificationManager{
		return getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
	}

	/** SummaryNotification 설정 */
	fun getSummaryNotification(): NotificationCompat.Builder {
		// The summary title is a string resource picked by type, and setGroupSummary makes this
		// entry the header for the group.
		val text = getString(if(type == NOTIFICATION_TYPE_CD.MESSAGE) R.string.text_message else R.string.text_notice)

		return NotificationCompat.Builder(this, channelId)
			.setContentTitle(text)
			.setSmallIcon(R.mipmap.ic_launcher_round)
			.setGroup(groupId)
			.setGroupSummary(true)
	}
}
