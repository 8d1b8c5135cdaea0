/*
 * Bridges a liveness detection engine to a caller's DetectorListener and then to remote
 * verification endpoints. Engine callbacks for start, step change, step failure, interrupt and
 * timeout are forwarded to the listener on the main thread through runOnMain. On success the
 * captured frames are wrapped as FaceResult objects, reported, completion is signalled, and the
 * first image is posted either to the hack check, which can go on to the face check, or straight
 * to the face check. init must run first to set credentials, steps and listener; while the
 * listener is null, the forwarding notifications are skipped.
 */
package com.chuanglan.cllc.detect;

import face.liveness.core.callback.DetectionCallback;
import face.liveness.core.frame.FaceFrame;
import face.liveness.core.model.DetectionError;
import face.liveness.core.model.DetectionStep;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chuanglan.cllc.entity.FaceResult;
import com.chuanglan.cllc.http.AsyncHttpConnector;
import com.chuanglan.cllc.http.TextHttpCallback;
import com.chuanglan.cllc.util.Base64Util;
import com.chuanglan.cllc.util.MessageUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HackDetector
  implements DetectionCallback
{
  private DetectorListener listener = null;
  /**
   * Step list copied in by init; onStepChanged uses it to turn a step into its position.
   */
  private ArrayList<DetectionStep> frames = new ArrayList();
  private String appId;
  private String appKey;
  private String userName;
  private String idNumber;
  private String apiUrl;
  private boolean hackMode;

  /**
   * Each notify method checks the listener before posting and again inside the runnable, since a
   * posted runnable can run after init has set a different listener.
   */
  private void notifyTimeout()
  {
    if (this.listener != null)
      runOnMain(new Runnable()
      {
        @Override
        public void run()
        {
          if (HackDetector.this.listener != null)
            HackDetector.this.listener.detectTimeout();
        }
      });
  }

  private void notifyInterrupt(final int msgId)
  {
    if (this.listener != null)
      runOnMain(new Runnable()
      {
        @Override
        public void run()
        {
          if (HackDetector.this.listener != null)
            HackDetector.this.listener.detectInterrupt(msgId);
        }
      });
  }

  private void notifyFrames(final int msgId, final int index, final FaceResult[] results)
  {
    if (this.listener != null)
      runOnMain(new Runnable()
      {
        @Override
        public void run()
        {
          if (HackDetector.this.listener != null)
            HackDetector.this.listener.onFrames(msgId, index, results);
        }
      });
  }

  private void notifyError(final int code, final String msg)
  {
    if (this.listener != null)
      runOnMain(new Runnable()
      {
        @Override
        public void run()
        {
          if (HackDetector.this.listener != null)
            HackDetector.this.listener.onError(code, msg);
        }
      });
  }

  /**
   * Posts the credentials and the Base64 image (flag 2) to the hack-detect endpoint; the response
   * arrives on the main thread. When the code check passes, a score at or below 0.98 counts as a
   * pass and continues to checkFace with hack flag 2, so 0.95 goes on while 0.99 reports 1104 with
   * the data JSON, as does a missing score. Any other code reports 1102 with the server message, a
   * parse error 1103, and a transport failure 1101.
   */
  private void checkHack(final FaceResult faceResult)
  {
    HashMap params = new HashMap();
    params.put("appId", this.appId);
    params.put("appKey", this.appKey);
    params.put("", Base64Util.encode(faceResult.image, 2));
    AsyncHttpConnector connector = new AsyncHttpConnector("https://api.liveness.example/open/wool/hack-detect");
    connector.post(params, new TextHttpCallback()
    {
      @Override
      public void onText(String text)
      {
        Log.e("asdsadasdasdsadasd", "sddsadas----------1---->" + text);
        try
        {
          String str;
          JSONObject json = new JSONObject(text);
          if (json.getString("code").equals(""))
          {
            JSONObject data = json.getJSONObject("data");
            if (data.has("score"))
            {
              if (data.getDouble("score") <= 0.98D)
              {
                HackDetector.this.checkFace(faceResult, 2);
              }
              else
              {
                str = "hack====" + data.toString();
                HackDetector.this.listener.onResult(1104, str);
              }
            }
            else
            {
              str = "hack====" + data.toString();
              HackDetector.this.listener.onResult(1104, str);
            }
          }
          else
          {
            str = "" + json.getString("message");
            HackDetector.this.listener.onResult(1102, str);
          }
        }
        catch (Exception e)
        {
          HackDetector.this.listener.onResult(1103, "");
        }
      }

      @Override
      public void onFailure(String msg) {
        if (HackDetector.this.listener != null)
          HackDetector.this.listener.onResult(1101, msg);
      }
    });
  }

  /**
   * Posts credentials, name, ID number and image for the face check. A JSON reply gets a "hack"
   * field added (1 when no hack check ran, 2 after a passed one) and is reported as 1000; non-JSON
   * text is reported as it came. Failure reports 1105 with the flag prefixed to the message, so
   * flag 2 and "Bad Response Code" give "2Bad Response Code".
   */
  private void checkFace(final FaceResult faceResult, final int hack)
  {
    HashMap params = new HashMap();
    params.put("appId", this.appId);
    params.put("appKey", this.appKey);
    params.put("name", this.userName);
    params.put("id_number", this.idNumber);
    params.put("image", Base64Util.encode(faceResult.image, 2));
    String url = "https://api.liveness.example/open/wool/rxzh";
    // Any apiUrl beginning with "http", which includes "https", replaces the default endpoint;
    // null or any other value keeps it.
    if ((this.apiUrl != null) && ((this.apiUrl.startsWith("https")) || (this.apiUrl.startsWith("http"))))
      url = this.apiUrl;
    AsyncHttpConnector connector = new AsyncHttpConnector(url);
    connector.post(params, new TextHttpCallback()
    {
      @Override
      public void onText(String text)
      {
        Log.e("asdsadasdasdsadasd", "sddsadas----------2---->" + text);
        if (HackDetector.this.listener != null)
        {
          try
          {
            JSONObject json = new JSONObject(text);
            json.put("hack", hack);
            text = json.toString();
          }
          catch (JSONException e)
          {
            e.printStackTrace();
          }
          HackDetector.this.listener.onResult(1000, text);
        }
      }
      @Override
      public void onFailure(String msg) {
        if (HackDetector.this.listener != null)
          HackDetector.this.listener.onResult(1105, hack + msg);
      }
    });
  }

  /**
   * Runs inline when already on the main looper, keeping call order, else posts to a Handler on
   * the main looper, so listener calls made through here happen on the main thread.
   */
  private void runOnMain(Runnable runnable)
  {
    if (Looper.getMainLooper() == Looper.myLooper())
      runnable.run();
    else
      new Handler(Looper.getMainLooper()).post(runnable);
  }

  @Override
  public void onStepFailed(DetectionStep step, DetectionError error, float value)
  {
    notifyError(error.getCode(), error.getMessage());
  }

  /**
   * Takes the index of the last step in frames whose code matches, or 0 when none match or the
   * list is empty; with steps [A, B, C] and step B the index is 1.
   */
  @Override
  public void onStepChanged(DetectionStep step, float score)
  {
    int i = 0;
    if ((this.frames != null) && (this.frames.size() > 0))
      for (int j = 0; j < this.frames.size(); j++)
        if (((DetectionStep)this.frames.get(j)).getCode() == step.getCode())
          i = j;
    notifyFrames(MessageUtil.getMessageCode(step.getCode()), i, null);
  }

  @Override
  public void onDetectionStart(DetectionStep step)
  {
    // Reports a fixed start message code with index 1 and no frames.
    notifyFrames(MessageUtil.getMessageCode(5001), 1, null);
  }

  /**
   * Wraps each frame's image, reports them all, and posts onComplete before the network request is
   * started, so the listener sees completion before any onResult. Only the first frame is sent for
   * verification.
   */
  @Override
  public void onDetectionSuccess(FaceFrame[] faceFrames)
  {
    FaceResult[] faceResults = new FaceResult[faceFrames.length];
    for (int j = 0; j < faceFrames.length; j++)
    {
      FaceResult faceResult = new FaceResult();
      faceResult.image = faceFrames[j].getImage();
      int i = faceFrames[j].getImage().length;
      faceResults[j] = faceResult;
    }
    notifyFrames(MessageUtil.getMessageCode(-2044447951), 0, faceResults);
    runOnMain(new Runnable()
    {
      @Override
      public void run()
      {
        if (HackDetector.this.listener != null)
          HackDetector.this.listener.onComplete();
      }
    });
    if (this.hackMode)
      checkHack(faceResults[0]);
    else
      checkFace(faceResults[0], 1);
  }

  @Override
  public void detectInterrupt(int msgId)
  {
    notifyInterrupt(msgId);
  }

  @Override
  public void detectTimeout()
  {
    notifyTimeout();
  }

  /**
   * Replaces any earlier configuration; the step list is cleared before copying so steps from an
   * earlier init do not remain, and steps must not be null since addAll would throw.
   */
  public void init(String appId, String appKey, boolean hackMode, String name, String idNumber, String url, ArrayList<DetectionStep> steps, DetectorListener listener)
  {
    this.appId = appId;
    this.appKey = appKey;
    this.userName = name;
    this.idNumber = idNumber;
    this.hackMode = hackMode;
    this.apiUrl = url;
    if (this.frames.size() != 0)
      this.frames.clear();
    this.frames.addAll(steps);
    this.listener = listener;
  }
}
