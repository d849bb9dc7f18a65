/*
 * Bridges a script-driven game and a native game SDK on Android through static methods only. The
 * script side calls methods such as initSdk, login, pay or gotoVideo, often passing a JSON string
 * that is parsed into SDK objects (OrderInfo, RoleInfo, GameInfo, RewardVideoInfo) before the
 * matching SDKManager call. SDK results come back through listeners that build a JSON object with
 * a "ret" code from EventType and hand it to DeviceInfo.runJavaScriptFunc under a fixed callback
 * name such as lets.sdk.onLoginCallback. All of this shares static state: the Activity stored by
 * init is used by almost every method, so init must run first, isInitSdk guards initSdk, and
 * openId keeps the most recent login. The lifecycle methods at the end forward the host Activity's
 * events to the SDK.
 */
package com.dratemex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.mibetia.supersdk.ad.open.RewardVideoCallback;
import cn.mibetia.supersdk.ad.open.RewardVideoData;
import cn.mibetia.supersdk.ad.open.RewardVideoInfo;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.openapi.DataInfo;
import cn.mibetia.supersdk.openapi.ErrorInfo;
import cn.mibetia.supersdk.openapi.ExitCallback;
import cn.mibetia.supersdk.openapi.GameInfo;
import cn.mibetia.supersdk.openapi.InitCallback;
import cn.mibetia.supersdk.openapi.InitConfig;
import cn.mibetia.supersdk.openapi.InitData;
import cn.mibetia.supersdk.openapi.LoginCallbackV2;
import cn.mibetia.supersdk.openapi.OrderInfo;
import cn.mibetia.supersdk.openapi.PaymentCallbackV2;
import cn.mibetia.supersdk.openapi.RoleInfo;
import cn.mibetia.supersdk.openapi.SDKManager;
import cn.mibetia.supersdk.openapi.UserData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkPlatform {

		/*
		    --------------------判断渠道---------------------
		 */

		/**
		 * 判断使用接口: 1代表使用原来的,2代表使用新的
		 */
		public static int getVerPlatformType() {
			// Returns the constant below, 2, so callers following the Javadoc take the
			// new-interface path.
			return VERSION_PLATFORM_TYPE;
		}

		/**
		 * 判断是否是sdk平台
		 */
		public static boolean isHasPlatform() {
			// Fixed result; no field or SDK query affects it.
			return false;
		}

		/**
		 * 通用接口是否是第三代
		 */
		public static boolean commonApi3() {
			return false;
		}

	public static final int VERSION_PLATFORM_TYPE = 2;
	/**
	 * Set only by init and used by SDK calls, runOnUiThread hops and metadata lookups, so calling
	 * most other methods before init throws NullPointerException.
	 */
	private static Activity MainActive;
	/**
	 * Guard for initSdk; it is set before the asynchronous SDK init and cleared by an init failure
	 * or by restart, which allows another attempt.
	 */
	private static Boolean isInitSdk = false;
	/**
	 * Empty until a login or account-switch callback stores the user's open id; read back through
	 * getOpenId.
	 */
	private static String openId = "";
	/**
	 * Read and written only through setServerId and getServerId; pay declares a local variable of
	 * the same name taken from its own JSON.
	 */
	private static String serverId = "";
	private static String appId = "";

	/**
	 * 初始化Activity
	 */
	public static void init(Activity activity) {
		// Only stores the Activity and makes no SDK call, so it must come before initSdk, login
		// and the lifecycle forwards.
		MainActive = activity;
	}

	/**
	 * 游戏重启
	 */
	public static void restart(){
		// Only clears the guard so that the next initSdk call runs the full initialization again;
		// the SDK itself is not released here.
		isInitSdk = false;
	}

	/**
	 * sdk初始化
	 */
	public static void initSdk() {
			// Repeated calls return at once while an earlier init has succeeded or is still
			// pending.
			if (isInitSdk) return;
			// Set before the asynchronous init starts, so a second call made before the callback
			// arrives is also dropped.
			isInitSdk = true;

			// getMetaData reads the application's manifest meta-data and gives null when the key
			// is absent.
			appId = getMetaData("app_id");

			//SDK初始化之前调用
			SDKManager.getInstance().onCreate(MainActive);

			//新建SDK初始化配置
			InitConfig config = new InitConfig();

			// The app id, sign key and packet id all come from manifest meta-data, so a missing
			// entry hands null to the matching setter.
			config.setAppId(getMetaData("app_id")); //todo 设置详细的接入参数
			config.setSignKey(getMetaData("sign_key"));//todo 设置详细的接入参数
			config.setPacketId(getMetaData("packet_id"));//todo 设置详细的接入参数

			//该参数表示此游戏是否为横屏游戏
			config.setLandscape(false);//todo 设置游戏横竖屏

			//可选：该参数用于母包渠道区分
			config.setChannelId("");

			//可选：游戏包名
			config.setPackageName("");

			//可选：当前游戏版本
			config.setGameVersion("");
			//调用SDK初始化接口
			SDKManager.getInstance().init(MainActive, config, new InitCallback() {
				@Override
				public void onInitSuccess(InitData initData) {
					try {
						JSONObject objReturn = new JSONObject();
						// Success forwards only the ret code; none of the InitData fields reach
						// the script side.
						objReturn.put("ret", EventType.InitSdkSuccess);
						DeviceInfo.runJavaScriptFunc("lets.sdk.onInitSdkCallback", objReturn.toString());
					} catch (JSONException e) {
						// A JSON error is only logged, so in that case the script receives no init
						// callback.
						e.printStackTrace();
					}

				}

				@Override
				public void onInitFailed(ErrorInfo error) {
					try {
						// Cleared before reporting, so a script that retries initSdk from its
						// failure handler is not stopped by the guard.
						isInitSdk = false;
						JSONObject objReturn = new JSONObject();
						objReturn.put("ret", EventType.InitSdkFail);
						objReturn.put("msg", error.getErrorMsg());
						DeviceInfo.runJavaScriptFunc("lets.sdk.onInitSdkCallback", objReturn.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});

	}

	/**
	 * 登录
	 */
	public static void login() {
			// One LoginCallbackV2 object receives login success, failure, cancel, logout and
			// account-switch events for this login call.
			SDKManager.getInstance().login(MainActive, new LoginCallbackV2() {
				@Override
				public void onLoginSuccess(UserData userData) {
					try {
						JSONObject objReturn = new JSONObject();
						objReturn.put("ret", EventType.LoginSuccess);
						// The same open id is also cached in the openId field a few lines below,
						// so getOpenId returns it afterwards.
						objReturn.put("openId", userData.getOpenId());
						objReturn.put("token", userData.getToken());
						// The timestamp is turned into a string by concatenation, e.g. 12345
						// becomes "12345", so the script receives text and not a number.
						objReturn.put("timestamp", userData.getTimestamp()+"");
						objReturn.put("sign", userData.getSign());
						objReturn.put("isAuthenticated", userData.isAuth());
						objReturn.put("birthday", userData.getBirthday());
						objReturn.put("areaId", userData.getAreaId());
						openId = userData.getOpenId();

						DeviceInfo.runJavaScriptFunc("lets.sdk.onLoginCallback", objReturn.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onLoginFailed(ErrorInfo error) {
					try {
						JSONObject objReturn = new JSONObject();
						objReturn.put("ret", EventType.LoginFail);
						objReturn.put("msg", error.getErrorMsg());
						DeviceInfo.runJavaScriptFunc("lets.sdk.onLoginCallback", objReturn.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onLoginCancel() {
					// Cancel, logout and switch events report from the UI thread via
					// runOnUiThread, while success and failure report on whichever thread the SDK
					// calls them from.
					MainActive.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								JSONObject objReturn = new JSONObject();
								objReturn.put("ret", EventType.LoginCancel);
								objReturn.put("msg", "取消登录");
								DeviceInfo.runJavaScriptFunc("lets.sdk.onLoginCallback", objReturn.toString());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				}

				@Override
				public void onLogout() {
					MainActive.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								JSONObject objReturn = new JSONObject();
								objReturn.put("ret", EventType.SwitchAccountSuccess);
								// Type 2 marks a logout; onSwitchAccountSuccess uses type 1 with
								// full user fields, and both use SwitchAccountSuccess as ret on
								// onSwitchAccountCallback.
								objReturn.put("type", 2);
								DeviceInfo.runJavaScriptFunc("lets.sdk.onSwitchAccountCallback", objReturn.toString());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				}

				@Override
				public void onSwitchAccountSuccess(UserData userData) {
					MainActive.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								JSONObject objReturn = new JSONObject();
								objReturn.put("ret", EventType.SwitchAccountSuccess);
								objReturn.put("type", 1);
								objReturn.put("openId", userData.getOpenId());
								objReturn.put("token", userData.getToken());
								objReturn.put("timestamp", userData.getTimestamp()+"");
								objReturn.put("sign", userData.getSign());
								objReturn.put("isAuthenticated", userData.isAuth());
								objReturn.put("birthday", userData.getBirthday());
								objReturn.put("areaId", userData.getAreaId());
								// Replaces the cached open id with the new account's id before the
								// script is notified.
								openId = userData.getOpenId();
								DeviceInfo.runJavaScriptFunc("lets.sdk.onSwitchAccountCallback", objReturn.toString());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				}
			});

	}

	/**
	 * 支付
	 */
	public static void pay(final String data) {
		// Parsing and the pay call both run on the UI thread; a missing or wrongly typed key
		// throws JSONException, which is logged, and then no onPayCallback is sent at all.
		MainActive.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject obj = new JSONObject(data);

					// Every key read here is required, because getString and getInt throw when the
					// key is absent instead of returning a default.
					String serverId = obj.getString("serverId");
					String serverName = obj.getString("serverName");
					String roleId = obj.getString("roleId");
					String roleName = obj.getString("roleName");
					String roleLevel = obj.getString("roleLevel");

					String order = obj.getString("order");
					String price = obj.getString("price");
					// getInt also accepts a numeric string, e.g. "3" gives 3, but rejects
					// non-numeric text with a JSONException.
					int productNumber = obj.getInt("productNumber");
					String productName = obj.getString("productName");
					String productId = obj.getString("productId");
					String overseasPayId = obj.getString("overseasPayId");
					String sign = obj.getString("sign");
					String extend = obj.getString("extend");


					//构建支付参数
					OrderInfo orderInfo = new OrderInfo();
					orderInfo.setAmount(price); //todo 设置支付金额
					orderInfo.setProductName(productName); //todo 设置商品名称
					orderInfo.setProductCount(productNumber);//设置商品数量
					orderInfo.setProductId(productId);//todo 设置商品Id
					orderInfo.setOrderNo(order);//todo 设置CP订单号
					orderInfo.setSign(sign);
					orderInfo.setExtend(extend);

					// Currency is fixed to "RMB", the extra string is empty and the large-order
					// count is 0 whatever the script sends.
					orderInfo.setCurrency("RMB"); //todo 设置币种
					orderInfo.setExtstr("");
					orderInfo.setTaskNum(0); //设置大额订单数量


					RoleInfo roleInfo = new RoleInfo();

					roleInfo.setServerId(serverId); //todo 设置游戏区服Id
					roleInfo.setServerName(serverName);//todo 设置游戏区服名
					roleInfo.setRoleId(roleId); //todo 设置角色Id
					roleInfo.setRoleName(roleName);//todo 设置角色名
					roleInfo.setRoleLevel(roleLevel);//todo 设置角色等级
					// The role is attached to the order, so the single OrderInfo carries both
					// purchase and character data into SDKManager.pay.
					orderInfo.setRoleInfo(roleInfo);

					//支付调起
					SDKManager.getInstance().pay(MainActive,orderInfo, new PaymentCallbackV2() {
						@Override
						public void onPaymentCompleted() {
							try {
								JSONObject objReturn = new JSONObject();
								objReturn.put("ret", EventType.PaySuccess);
								DeviceInfo.runJavaScriptFunc("lets.sdk.onPayCallback", objReturn.toString());
								System.out.println("EventType.PaySuccess============");
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						// A cancel and a failure share the PayCancel code; only the failure adds a
						// msg field with the SDK's error text.
						@Override
						public void onPaymentCanceled() {
							try {
								JSONObject objReturn = new JSONObject();
								objReturn.put("ret", EventType.PayCancel);
								System.out.println("EventType.PayCancel============");
								DeviceInfo.runJavaScriptFunc("lets.sdk.onPayCallback", objReturn.toString());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onPaymentFailed(ErrorInfo error) {
							try {
								JSONObject objReturn = new JSONObject();
								objReturn.put("ret", EventType.PayCancel);
								objReturn.put("msg", error.getErrorMsg());
								System.out.println("EventType.PayCancel============");
								DeviceInfo.runJavaScriptFunc("lets.sdk.onPayCallback", objReturn.toString());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	};

	/**
	 * 切换账号
	 */
	public static void switchAccount() {
		// Logs out on the UI thread and sends no script callback itself.
		MainActive.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKManager.getInstance().logout(MainActive);
			}
		});
	}

	/**
	 * 是否有切换账号功能
	 */
	public static boolean isHasSwitchAccount() {
		// Runs on the caller's thread and needs init to have set the Activity.
		return SDKManager.getInstance().isSwitchAccountSupported(MainActive);
	}


	/**
	 * 上报游戏数据
	 */
	public static void collectData(final String data) {
			try {
				System.out.println("data===================================================================" + data);
				JSONObject obj = new JSONObject(data);
				// dataType becomes the SDK event type; it and every role key below are required,
				// or the whole report is skipped after logging.
				int eventType = obj.getInt("dataType");//todo 设置上报数据类型
				String extend = obj.getString("extend");

				GameInfo gameInfo = new GameInfo();
				gameInfo.setEventType(eventType);
				gameInfo.setExtend(extend);
				RoleInfo roleInfo = new RoleInfo();
				roleInfo.setServerId(obj.getString("serverId")); //todo 设置游戏区服Id
				roleInfo.setServerName(obj.getString("serverName"));//todo 设置游戏区服名
				roleInfo.setRoleId(obj.getString("roleId")); //todo 设置角色Id
				roleInfo.setRoleName(obj.getString("roleName"));//todo 设置角色名
				roleInfo.setRoleLevel(obj.getString("roleLevel"));//todo 设置角色等级
				// Unlike pay, this report runs on the caller's thread with no runOnUiThread hop.
				gameInfo.setRoleInfo(roleInfo);

				//上报游戏数据
				SDKManager.getInstance().reportGameInfo(MainActive, gameInfo);

			} catch (JSONException e) {
				e.printStackTrace();
			}

	}

	/**
	 * 数据上报
	 */
	public static void collectBigData(final String data) {

		try{
			System.out.println(">>>>>>>>>>SdkPlatform::collectBigData data=" + data);
			JSONObject jsonParams = new JSONObject(data);
			String eventName = jsonParams.getString("eventName");
			HashMap<String, Object> mapParams = new HashMap<>();

			// params is optional, and only its step, desc and logtype keys are copied; any other
			// key is dropped.
			if(jsonParams.has("params")){
				JSONObject jsonInsideParams = jsonParams.getJSONObject("params");
				if (jsonInsideParams.has("step")) {
					int step = jsonInsideParams.getInt("step");
					mapParams.put("step", jsonInsideParams.getInt("step"));

					// 记录该步骤是否首次上报
					SharedPreferences sharedPreferences = MainActive.getSharedPreferences("game_step", Activity.MODE_PRIVATE);
					// First-time tracking per step in the private "game_step" preferences: the
					// first report of step 3 reads the default "1", and every later one, even
					// after an app restart, reads the "0" written below.
					String is_first = sharedPreferences.getString("collectBigData_" + step, "1");
					// The "0" marker is queued with apply before the event is sent, so the step
					// counts as reported even if the SDK call that follows fails.
					sharedPreferences.edit().putString("collectBigData_" + step, "0").apply();

					mapParams.put("is_first", is_first);
				}
				if (jsonInsideParams.has("desc")) {
					mapParams.put("desc", jsonInsideParams.getString("desc"));
				}
				if (jsonInsideParams.has("logtype")) {
					mapParams.put("logtype", jsonInsideParams.getString("logtype"));
				}
			}

			System.out.println(">>>>>>>>>>SdkPlatform::collectBigData mapParams=" + mapParams.toString());
			// Sent even when params is absent, in which case the map is empty; eventName, by
			// contrast, is required.
			SDKManager.getInstance().reportBDCustomEvent(MainActive, eventName, mapParams);

		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * 获取appId
	 */
	public static String getAppId() {
		// Reads the app id from the SDK's DataInfo at call time, not from the appId field filled
		// by initSdk.
		DataInfo dataInfo = SDKManager.getInstance().getDataInfo();
		return dataInfo.getAppId();
	}

	/**
	 *获取UUID
	 */
	public static String getUUID() {
		DataInfo dataInfo = SDKManager.getInstance().getDataInfo();
		// The UUID returned is the SDK's device id (did) from DataInfo.
		return dataInfo.getDid();
	}

	/**
	 * 获取OAID
	 */
	public static String getOAID() {
		// Fetched through the SuperPlatform singleton instead of SDKManager, and needs the
		// Activity.
		return SuperPlatform.getInstance().getOAID(MainActive);
	}

	/**
	 * 获取数据信息
	 */
	public static String getDataInfo() {
		DataInfo dataInfo = SDKManager.getInstance().getDataInfo();
		JSONObject objReturn = new JSONObject();
		// Every DataInfo field is copied under its own key; e.g. getChannelId() lands under
		// "channelId".
		try {
			objReturn.put("appId",dataInfo.getAppId());
			objReturn.put("channelId",dataInfo.getChannelId());
			objReturn.put("sc",dataInfo.getSc());
			objReturn.put("extc",dataInfo.getExtc());
			objReturn.put("biz",dataInfo.getBiz());
			objReturn.put("did",dataInfo.getDid());
			objReturn.put("uaPlatType", dataInfo.getUaPlatType());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// After a JSON error the object holds only the keys put before it failed, so the result is
		// "{}" at minimum.
		return objReturn.toString();
	}

	/**
	 * 获取openId
	 */
	public static String getOpenId() {
		return openId;
	}

	/**
	 * 设置serverId
	 */
	public static void setServerId(String id)
	{
		// Only stored for getServerId; none of the SDK calls in this class read it.
		serverId = id;
	}

	/**
	 * 获取serverId
	 */
	public static String getServerId() {
		return serverId;
	}

	/**
	 * 进入个人中心
	 */
	public static void gotoUserCenter(final String data) {

		try {

			// Role keys are required as in pay; a missing one skips the user-center call after
			// logging.
			JSONObject obj = new JSONObject(data);
			RoleInfo roleInfo = new RoleInfo();
			roleInfo.setServerId(obj.getString("serverId")); //todo 设置游戏区服Id
			roleInfo.setServerName(obj.getString("serverName"));//todo 设置游戏区服名
			roleInfo.setRoleId(obj.getString("roleId")); //todo 设置角色Id
			roleInfo.setRoleName(obj.getString("roleName"));//todo 设置角色名
			roleInfo.setRoleLevel(obj.getString("roleLevel"));//todo 设置角色等级


			//进入个人中心
			SDKManager.getInstance().enterUserCenter(MainActive, roleInfo);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/*
	   ------------------退出部分-----------------------
	 */

	/**
	 * 游戏退出
	 */
	public static void gameExit() {
		// Also reached from the exit callback in onBackPressed.
		System.out.println("gameExit=========================================================================");
		MainActive.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//释放sdk，SDK退出之前调用
				SDKManager.getInstance().releaseSDK(MainActive);
				// The SDK is released before finishing, and System.exit(0) then ends the process,
				// so nothing runs after it.
				MainActive.finish();
				System.exit(0);
			}
		});
	}

	/**
	 * 返回键点击
	 */
	public static void onBackPressed() {
		System.out.println("onBackPressed=========================================================================");
		MainActive.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 游戏退出操作
				SDKManager.getInstance().exit(MainActive, new ExitCallback() {
					//显示退出对话框回调，此时通知账号登出
					@Override
					public void onShowExitDialog() {
						// Showing the exit dialog is reported to the script as a logout with
						// LogoutSuccess, before the player confirms the exit.
						try {
							JSONObject objReturn = new JSONObject();
							objReturn.put("ret", EventType.LogoutSuccess);
							System.out.println("EventType.LogoutSuccess============");
							DeviceInfo.runJavaScriptFunc("lets.sdk.onLogoutCallback", objReturn.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// gameExit posts a further Runnable to the UI thread, so the release and
					// process exit run after this callback returns.
					@Override
					public void onExitGame() {
						//游戏执行退出操作
						gameExit();
					}
				});
			}
		});
	}

	/**
	 * 获取application的metaData
	 */
	public static String getMetaData(String key){
		try {
			// Reads meta-data from the application's own manifest entry; any exception, such as
			// NameNotFoundException, yields null.
			ApplicationInfo appInfo = MainActive.getPackageManager().getApplicationInfo(MainActive.getPackageName(), PackageManager.GET_META_DATA);
			if(appInfo.metaData != null){
				if(appInfo.metaData.get(key) != null){
					// Values are converted with toString, so a numeric meta-data value such as
					// 12345 is returned as "12345".
					return appInfo.metaData.get(key).toString();
				}
			}
		}catch (Exception ex){
			return null;
		}
		return null;
	}


	/**
	 * 加入QQ群
	 * @return 返回false表示呼起失败
	 */
	public static boolean joinQQGroup(String key) {
		// The key is parsed as a URI and used as the intent's data; the result only tells whether
		// startActivity threw, e.g. false on ActivityNotFoundException.
		Intent intent = new Intent();
		intent.setData(Uri.parse(key));
		try{
			MainActive.startActivity(intent);
			return true;
		}catch (Exception e) {
			return false;
		}
	}

	/**
	 * 调用广告，失败则广告无效
	 */

	public static void gotoVideo(final String data) {
		MainActive.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Stays empty when the JSON cannot be parsed, and the ad is still requested with
				// that empty unit id.
				String adUnitId = "";
				try {
					JSONObject jsonObject = new JSONObject(data);
					adUnitId = jsonObject.getString("adUnitId");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// The ad type is fixed at 0 and the scene tag is empty; only the unit id comes
				// from the script.
				RewardVideoInfo rewardVideoInfo = new RewardVideoInfo.Builder()
						.setAdUnitId(adUnitId)
						.setAdType(0)
						.setAdSceneTag("")
						.build();
				SDKManager.getInstance().showRewardedAd(MainActive, rewardVideoInfo, new RewardVideoCallback() {
					// A successful load sends nothing; the script only hears about load failure,
					// finish, play failure and skip.
					@Override
					public void onRewardedAdLoaded() {

					}

					@Override
					public void onRewardedAdLoadFailed(ErrorInfo error) {
						try {
							JSONObject objReturn = new JSONObject();
							objReturn.put("ret", EventType.PlayVideoFail);
							System.out.println("onRewardedAdLoadFailed============");
							DeviceInfo.runJavaScriptFunc("lets.sdk.onPlayVideoCallback", objReturn.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onRewardedAdPlayFinished(RewardVideoData rewardVideoData) {
						try {
							JSONObject objReturn = new JSONObject();
							// Play success is signaled only when playback finishes; the
							// RewardVideoData argument is not forwarded.
							objReturn.put("ret", EventType.PlayVideoSuccess);
							System.out.println("onRewardedAdPlayFinished============");
							DeviceInfo.runJavaScriptFunc("lets.sdk.onPlayVideoCallback", objReturn.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onRewardedAdPlayFailed(ErrorInfo error) {
						try {
							JSONObject objReturn = new JSONObject();
							objReturn.put("ret", EventType.PlayVideoFail);
							System.out.println("onRewardedAdPlayFailed============");
							DeviceInfo.runJavaScriptFunc("lets.sdk.onPlayVideoCallback", objReturn.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onRewardedAdSkipped() {
						try {
							JSONObject objReturn = new JSONObject();
							objReturn.put("ret", EventType.PlayVideoSkip);
							System.out.println("onRewardedAdSkipped============");
							DeviceInfo.runJavaScriptFunc("lets.sdk.onPlayVideoCallback", objReturn.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}
		});
	}

	/*
		--------------------------生命周期部分------------------------
	 */

	/**
	 * <p>原生Activity onStart方法</p>
	 */
	public static void onStart(){
		// The host Activity must call each of these forwards from its matching override, after
		// init has set MainActive.
		SDKManager.getInstance().onStart(MainActive);
	}

	/**
	 * <p>原生Activity onRestart方法</p>
	 */
	public static void onRestart(){
		SDKManager.getInstance().onRestart(MainActive);
	}

	/**
	 * <p>原生Activity onResume方法</p>
	 */
	public static void onResume(){
		SDKManager.getInstance().onResume(MainActive);
	}

	/**
	 * <p>原生Activity onPause方法</p>
	 */
	public static void onPause(){
		SDKManager.getInstance().onPause(MainActive);
	}

	/**
	 * <p>原生Activity onStop方法</p>
	 */
	public static void onStop(){
		SDKManager.getInstance().onStop(MainActive);
	}

	/**
	 * <p>原生Activity onDestroy方法</p>
	 */
	public static void onDestroy(){
		SDKManager.getInstance().onDestroy(MainActive);
	}

	/**
	 * <p>原生Activity onNewIntent方法</p>
	 */
	public static void onNewIntent(Intent intent){
		SDKManager.getInstance().onNewIntent(MainActive, intent);
	}

	/**
	 * <p>原生Activity onActivityResult方法</p>
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data){
		// Request and result codes pass through unchanged with the Activity prepended.
		SDKManager.getInstance().onActivityResult(MainActive, requestCode, resultCode, data);
	}

	/**
	 * <p>原生Activity onRequestPermissionsResult方法</p>
	 */
	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		SDKManager.getInstance().onRequestPermissionsResult(MainActive, requestCode, permissions, grantResults);
	}

	/**
	 * <p>原生Activity onWindowFocusChanged方法</p>
	 */
	public static void onWindowFocusChanged(boolean hasFocus){
		SDKManager.getInstance().onWindowFocusChanged(MainActive, hasFocus);
	}
}
