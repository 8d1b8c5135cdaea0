/*
 * Binds the CarInfo model to a Realm table. It declares the 22-column schema and looks up each
 * column's index, then turns every realmGet$ and realmSet$ call on a managed object into a read or
 * write on that object's row. Static helpers bring data in: copy and copyOrUpdate build managed
 * objects from plain ones, two JSON readers parse an object or a stream, and the insert family
 * writes rows through native table calls and returns row indexes. createDetachedCopy takes data
 * back out into plain objects. Each instance holds a ProxyState and a CarInfoColumnInfo set by
 * realm$injectObjectContext, and its setters take a different branch while that state is under
 * construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor dereferences both proxyState and columnInfo, so a proxy whose context was never
 * injected fails with a NullPointerException on its first field access.
 */
public class com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxy extends CarInfo
  implements RealmObjectProxy, com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface
{
  /**
   * Built once when the class loads and handed to every caller of getExpectedObjectSchemaInfo, so
   * the schema description is never rebuilt per Realm.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indexes for this object's table, taken from the object context in
   * realm$injectObjectContext; every getter and setter reads its column index from here instead of
   * resolving names.
   */
  private CarInfoColumnInfo columnInfo;
  /**
   * Ties this proxy to its Realm, its row, the accept-default-value flag and the excluded field
   * list; null until realm$injectObjectContext runs.
   */
  private ProxyState<CarInfo> proxyState;

  /**
   * Marks construction as finished. From then on the setters skip their under-construction branch
   * and write to the live row after a validity check.
   */
  com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Creates a new managed row in paramRealm and copies all 22 fields from the source into it. The
   * source is mapped to the new object in paramMap before any field is copied. A second request
   * for the same source during this operation therefore gets this object back instead of a second
   * row.
   */
  public static CarInfo copy(Realm paramRealm, CarInfo paramCarInfo, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    // A hit means this source was already copied in the current operation. Returning the cached
    // object keeps one row per source object.
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramCarInfo);
    if (localRealmObjectProxy != null)
      return (CarInfo)localRealmObjectProxy;
    // The false argument is acceptDefaultValue, so values assigned while the new object is under
    // construction are dropped. The empty list means no fields are excluded.
    CarInfo localCarInfo = paramRealm.createObjectInternal(CarInfo.class, false, Collections.<String>emptyList());
    // The mapping is stored before the field copies. Any later lookup of the same source during
    // this operation finds the new object even though its fields are still being filled.
    paramMap.put(paramCarInfo, (RealmObjectProxy)localCarInfo);
    // Fields are copied one at a time in schema order through the new object's own setters, so
    // each value goes into its row's column.
    localCarInfo.realmSet$carId(paramCarInfo.realmGet$carId());
    localCarInfo.realmSet$name(paramCarInfo.realmGet$name());
    localCarInfo.realmSet$pic(paramCarInfo.realmGet$pic());
    localCarInfo.realmSet$effect(paramCarInfo.realmGet$effect());
    // renewPrice and price are the two long-typed fields; every other numeric field is an int.
    localCarInfo.realmSet$renewPrice(paramCarInfo.realmGet$renewPrice());
    localCarInfo.realmSet$price(paramCarInfo.realmGet$price());
    // isGive is the only boolean field in the model.
    localCarInfo.realmSet$isGive(paramCarInfo.realmGet$isGive());
    localCarInfo.realmSet$using(paramCarInfo.realmGet$using());
    localCarInfo.realmSet$remainingDay(paramCarInfo.realmGet$remainingDay());
    localCarInfo.realmSet$days(paramCarInfo.realmGet$days());
    localCarInfo.realmSet$nobleId(paramCarInfo.realmGet$nobleId());
    localCarInfo.realmSet$expireDays(paramCarInfo.realmGet$expireDays());
    localCarInfo.realmSet$limitType(paramCarInfo.realmGet$limitType());
    localCarInfo.realmSet$labelType(paramCarInfo.realmGet$labelType());
    localCarInfo.realmSet$limitDesc(paramCarInfo.realmGet$limitDesc());
    localCarInfo.realmSet$originalPrice(paramCarInfo.realmGet$originalPrice());
    localCarInfo.realmSet$redirectLink(paramCarInfo.realmGet$redirectLink());
    localCarInfo.realmSet$status(paramCarInfo.realmGet$status());
    localCarInfo.realmSet$tagUrl(paramCarInfo.realmGet$tagUrl());
    localCarInfo.realmSet$tagDesc(paramCarInfo.realmGet$tagDesc());
    localCarInfo.realmSet$tagSkipUrl(paramCarInfo.realmGet$tagSkipUrl());
    localCarInfo.realmSet$tagSecondDesc(paramCarInfo.realmGet$tagSecondDesc());
    return localCarInfo;
  }

  /**
   * Returns the source itself when a Realm with the same path on the same thread already manages
   * it. Otherwise it returns a copy cached in paramMap or makes a new one with copy. The schema
   * marks no property as primary key, so no existing row is searched for. Any source that is
   * neither returned as-is nor found in the cache becomes a new row.
   */
  public static CarInfo copyOrUpdate(Realm paramRealm, CarInfo paramCarInfo, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    // Only proxies can be managed; a plain CarInfo goes straight to the cache lookup.
    if ((paramCarInfo instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramCarInfo;
      // A proxy whose Realm is null falls through and is copied like a plain object.
      if (localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm localBaseRealm = localRealmObjectProxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path comparison. An object from the same file opened
        // on another thread therefore throws instead of being returned.
        if (localBaseRealm.threadId != paramRealm.threadId)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        // Same thread and same file means the object already lives in this Realm, so it is
        // returned rather than duplicated. Same thread with a different path falls through and is
        // copied.
        if (localBaseRealm.getPath().equals(paramRealm.getPath()))
          return paramCarInfo;
      }
    }
    BaseRealm.objectContext.get();
    // Reuses a copy made earlier in the same operation, so a source that appears twice is copied
    // once.
    RealmObjectProxy localCachedProxy = paramMap.get(paramCarInfo);
    if (localCachedProxy != null)
      return (CarInfo)localCachedProxy;
    return copy(paramRealm, paramCarInfo, paramBoolean, paramMap);
  }

  /**
   * Reads the column indexes for CarInfo from the given schema; the lookup happens in the
   * CarInfoColumnInfo constructor.
   */
  public static CarInfoColumnInfo createColumnInfo(OsSchemaInfo paramOsSchemaInfo)
  {
    return new CarInfoColumnInfo(paramOsSchemaInfo);
  }

  /**
   * Builds a plain, unmanaged CarInfo holding the source's current values. paramInt1 is compared
   * against the limit paramInt2 and against the depth cached for the source. paramMap keeps, for
   * each source, its copy and the smallest depth at which it was reached.
   */
  public static CarInfo createDetachedCopy(CarInfo paramCarInfo, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    // A null source, or a depth past the limit, yields null. For example, depth 3 with a limit of
    // 2 returns null, while depth 2 with a limit of 2 still copies.
    if ((paramInt1 > paramInt2) || (paramCarInfo == null))
      return null;
    RealmObjectProxy.CacheData<RealmModel> localCacheData = paramMap.get(paramCarInfo);
    CarInfo localCarInfo;
    // First visit: a new plain object is created and cached, with the current depth recorded as
    // its minDepth.
    if (localCacheData == null)
    {
      localCarInfo = new CarInfo();
      paramMap.put(paramCarInfo, new RealmObjectProxy.CacheData<RealmModel>(paramInt1, localCarInfo));
    }
    else
    {
      // The source was already reached at the same or a smaller depth, so the cached copy is
      // returned without copying again. For example, an object cached at minDepth 1 and reached
      // again at depth 2 comes back unchanged.
      if (paramInt1 >= localCacheData.minDepth)
        return (CarInfo)localCacheData.object;
      // The source is reached at a smaller depth than before, for example depth 0 after minDepth
      // 2. The same object is reused, minDepth drops to 0 and the fields are copied again below.
      localCarInfo = (CarInfo)localCacheData.object;
      localCacheData.minDepth = paramInt1;
    }
    // All 22 fields are read through the source's getters. For a managed source each read checks
    // validity and reads its row, so the plain copy takes a snapshot of the current values.
    localCarInfo.realmSet$carId(paramCarInfo.realmGet$carId());
    localCarInfo.realmSet$name(paramCarInfo.realmGet$name());
    localCarInfo.realmSet$pic(paramCarInfo.realmGet$pic());
    localCarInfo.realmSet$effect(paramCarInfo.realmGet$effect());
    localCarInfo.realmSet$renewPrice(paramCarInfo.realmGet$renewPrice());
    localCarInfo.realmSet$price(paramCarInfo.realmGet$price());
    localCarInfo.realmSet$isGive(paramCarInfo.realmGet$isGive());
    localCarInfo.realmSet$using(paramCarInfo.realmGet$using());
    localCarInfo.realmSet$remainingDay(paramCarInfo.realmGet$remainingDay());
    localCarInfo.realmSet$days(paramCarInfo.realmGet$days());
    localCarInfo.realmSet$nobleId(paramCarInfo.realmGet$nobleId());
    localCarInfo.realmSet$expireDays(paramCarInfo.realmGet$expireDays());
    localCarInfo.realmSet$limitType(paramCarInfo.realmGet$limitType());
    localCarInfo.realmSet$labelType(paramCarInfo.realmGet$labelType());
    localCarInfo.realmSet$limitDesc(paramCarInfo.realmGet$limitDesc());
    localCarInfo.realmSet$originalPrice(paramCarInfo.realmGet$originalPrice());
    localCarInfo.realmSet$redirectLink(paramCarInfo.realmGet$redirectLink());
    localCarInfo.realmSet$status(paramCarInfo.realmGet$status());
    localCarInfo.realmSet$tagUrl(paramCarInfo.realmGet$tagUrl());
    localCarInfo.realmSet$tagDesc(paramCarInfo.realmGet$tagDesc());
    localCarInfo.realmSet$tagSkipUrl(paramCarInfo.realmGet$tagSkipUrl());
    localCarInfo.realmSet$tagSecondDesc(paramCarInfo.realmGet$tagSecondDesc());
    return localCarInfo;
  }

  /**
   * Describes the table this model expects: 22 persisted properties in the same order
   * CarInfoColumnInfo registers them. Every property has its primary-key and indexed flags set to
   * false. The last flag, required, is true for each integer and boolean column and false for each
   * string column. This matches the null handling in the JSON and insert paths, where only strings
   * may be null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    // 22 persisted and 0 computed properties. The 22 matches the number of addPersistedProperty
    // calls below and the capacity passed to the column-info constructor, so all three change
    // together when a field is added.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("CarInfo", 22, 0);
    localBuilder.addPersistedProperty("carId", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("pic", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("effect", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("renewPrice", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("isGive", RealmFieldType.BOOLEAN, false, false, true);
    localBuilder.addPersistedProperty("using", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("remainingDay", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("days", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("nobleId", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("expireDays", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("limitType", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("labelType", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("limitDesc", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("originalPrice", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("redirectLink", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("tagUrl", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("tagDesc", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("tagSkipUrl", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("tagSecondDesc", RealmFieldType.STRING, false, false, false);
    // The built description is what expectedObjectSchemaInfo holds for the life of the class.
    return localBuilder.build();
  }

  /**
   * Creates one new managed CarInfo and sets each field whose key appears in the JSON object. Keys
   * missing from the object leave that column as it was after creation. A JSON null on a string
   * key stores null, while a JSON null on a numeric or boolean key throws
   * IllegalArgumentException. No lookup by any key is done, so each call adds a new row.
   */
  public static CarInfo createOrUpdateUsingJsonObject(Realm paramRealm, JSONObject paramJSONObject, boolean paramBoolean)
    throws JSONException
  {
    // Unlike copy, acceptDefaultValue is true here. Values assigned while the object is under
    // construction therefore reach the row through the setters' default-value branch.
    CarInfo localCarInfo = paramRealm.createObjectInternal(CarInfo.class, true, Collections.<String>emptyList());
    if (paramJSONObject.has("carId"))
    {
      // The row is created before this check, so the exception is thrown after the new object
      // already exists; fields set earlier in this method stay written.
      if (paramJSONObject.isNull("carId"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
      // getInt also accepts a numeric string. A value that cannot be read as a number makes it
      // throw JSONException.
      localCarInfo.realmSet$carId(paramJSONObject.getInt("carId"));
    }
    if (paramJSONObject.has("name"))
    {
      // String columns are nullable, so a JSON null is stored as a real null instead of being
      // rejected.
      if (paramJSONObject.isNull("name"))
        localCarInfo.realmSet$name(null);
      else
        localCarInfo.realmSet$name(paramJSONObject.getString("name"));
    }
    if (paramJSONObject.has("pic"))
    {
      if (paramJSONObject.isNull("pic"))
        localCarInfo.realmSet$pic(null);
      else
        localCarInfo.realmSet$pic(paramJSONObject.getString("pic"));
    }
    if (paramJSONObject.has("effect"))
    {
      if (paramJSONObject.isNull("effect"))
        localCarInfo.realmSet$effect(null);
      else
        localCarInfo.realmSet$effect(paramJSONObject.getString("effect"));
    }
    // From here the numeric and boolean keys follow the carId pattern: present and null throws,
    // present and non-null is written, absent is left alone.
    if (paramJSONObject.has("renewPrice"))
    {
      if (paramJSONObject.isNull("renewPrice"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
      // getLong because renewPrice is a long field; price below is the only other key read this
      // way.
      localCarInfo.realmSet$renewPrice(paramJSONObject.getLong("renewPrice"));
    }
    if (paramJSONObject.has("price"))
    {
      if (paramJSONObject.isNull("price"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
      localCarInfo.realmSet$price(paramJSONObject.getLong("price"));
    }
    // The only boolean key; getBoolean reads it.
    if (paramJSONObject.has("isGive"))
    {
      if (paramJSONObject.isNull("isGive"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'isGive' to null.");
      localCarInfo.realmSet$isGive(paramJSONObject.getBoolean("isGive"));
    }
    if (paramJSONObject.has("using"))
    {
      if (paramJSONObject.isNull("using"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'using' to null.");
      // int fields such as using are read with getInt, which narrows a larger JSON number to int.
      localCarInfo.realmSet$using(paramJSONObject.getInt("using"));
    }
    if (paramJSONObject.has("remainingDay"))
    {
      if (paramJSONObject.isNull("remainingDay"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDay' to null.");
      localCarInfo.realmSet$remainingDay(paramJSONObject.getInt("remainingDay"));
    }
    if (paramJSONObject.has("days"))
    {
      if (paramJSONObject.isNull("days"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
      localCarInfo.realmSet$days(paramJSONObject.getInt("days"));
    }
    if (paramJSONObject.has("nobleId"))
    {
      if (paramJSONObject.isNull("nobleId"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'nobleId' to null.");
      localCarInfo.realmSet$nobleId(paramJSONObject.getInt("nobleId"));
    }
    if (paramJSONObject.has("expireDays"))
    {
      if (paramJSONObject.isNull("expireDays"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
      localCarInfo.realmSet$expireDays(paramJSONObject.getInt("expireDays"));
    }
    if (paramJSONObject.has("limitType"))
    {
      if (paramJSONObject.isNull("limitType"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'limitType' to null.");
      localCarInfo.realmSet$limitType(paramJSONObject.getInt("limitType"));
    }
    if (paramJSONObject.has("labelType"))
    {
      if (paramJSONObject.isNull("labelType"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
      localCarInfo.realmSet$labelType(paramJSONObject.getInt("labelType"));
    }
    // limitDesc comes between integer fields but is a nullable string, handled like name.
    if (paramJSONObject.has("limitDesc"))
    {
      if (paramJSONObject.isNull("limitDesc"))
        localCarInfo.realmSet$limitDesc(null);
      else
        localCarInfo.realmSet$limitDesc(paramJSONObject.getString("limitDesc"));
    }
    if (paramJSONObject.has("originalPrice"))
    {
      if (paramJSONObject.isNull("originalPrice"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
      // originalPrice is an int field, read with getInt, even though renewPrice and price are
      // long.
      localCarInfo.realmSet$originalPrice(paramJSONObject.getInt("originalPrice"));
    }
    if (paramJSONObject.has("redirectLink"))
    {
      if (paramJSONObject.isNull("redirectLink"))
        localCarInfo.realmSet$redirectLink(null);
      else
        localCarInfo.realmSet$redirectLink(paramJSONObject.getString("redirectLink"));
    }
    if (paramJSONObject.has("status"))
    {
      if (paramJSONObject.isNull("status"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      localCarInfo.realmSet$status(paramJSONObject.getInt("status"));
    }
    // The four tag keys that follow are nullable strings and follow the same null-or-string
    // pattern as name.
    if (paramJSONObject.has("tagUrl"))
    {
      if (paramJSONObject.isNull("tagUrl"))
        localCarInfo.realmSet$tagUrl(null);
      else
        localCarInfo.realmSet$tagUrl(paramJSONObject.getString("tagUrl"));
    }
    if (paramJSONObject.has("tagDesc"))
    {
      if (paramJSONObject.isNull("tagDesc"))
        localCarInfo.realmSet$tagDesc(null);
      else
        localCarInfo.realmSet$tagDesc(paramJSONObject.getString("tagDesc"));
    }
    if (paramJSONObject.has("tagSkipUrl"))
    {
      if (paramJSONObject.isNull("tagSkipUrl"))
        localCarInfo.realmSet$tagSkipUrl(null);
      else
        localCarInfo.realmSet$tagSkipUrl(paramJSONObject.getString("tagSkipUrl"));
    }
    if (paramJSONObject.has("tagSecondDesc"))
    {
      if (paramJSONObject.isNull("tagSecondDesc"))
        localCarInfo.realmSet$tagSecondDesc(null);
      else
        localCarInfo.realmSet$tagSecondDesc(paramJSONObject.getString("tagSecondDesc"));
    }
    // The returned object is managed, so later setter calls on it write straight to its row.
    return localCarInfo;
  }

  @TargetApi(11)
  public static CarInfo createUsingJsonStream(Realm paramRealm, JsonReader paramJsonReader)
    throws IOException
  {
    // A plain object, so the setters below only fill Java fields and touch no table.
    CarInfo localCarInfo = new CarInfo();
    // Consumes the opening brace; if the stream is not at an object, beginObject throws.
    paramJsonReader.beginObject();
    // Walks the name and value pairs in stream order. If a key appears twice, the later value
    // overwrites the earlier one.
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      if (str.equals("carId"))
      {
        // peek looks at the null without consuming it. The null is then skipped before the throw,
        // so the reader has moved past the value.
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
        }
        // nextInt throws when the value is not a number or does not fit in an int, for example
        // 3000000000.
        localCarInfo.realmSet$carId(paramJsonReader.nextInt());
      }
      else if (str.equals("name"))
      {
        // Non-null values are read with nextString, which also returns the text of a number token.
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localCarInfo.realmSet$name(paramJsonReader.nextString());
        }
        else
        {
          // skipValue consumes the null token so the next nextName call finds a name.
          paramJsonReader.skipValue();
          localCarInfo.realmSet$name(null);
        }
      }
      else if (str.equals("pic"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localCarInfo.realmSet$pic(paramJsonReader.nextString());
        }
        else
        {
          paramJsonReader.skipValue();
          localCarInfo.realmSet$pic(null);
        }
      }
      else if (str.equals("effect"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localCarInfo.realmSet$effect(paramJsonReader.nextString());
        }
        else
        {
          paramJsonReader.skipValue();
          localCarInfo.realmSet$effect(null);
        }
      }
      else if (str.equals("renewPrice"))
      {
        // renewPrice and price use nextLong. A fractional value such as 1.5 throws, because
        // nextLong only accepts values that are exact longs.
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
        }
        localCarInfo.realmSet$renewPrice(paramJsonReader.nextLong());
      }
      else if (str.equals("price"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
        }
        localCarInfo.realmSet$price(paramJsonReader.nextLong());
      }
      else if (str.equals("isGive"))
      {
        // nextBoolean needs a JSON true or false literal; a string such as "true" throws.
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isGive' to null.");
        }
        localCarInfo.realmSet$isGive(paramJsonReader.nextBoolean());
      }
      else if (str.equals("using"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'using' to null.");
        }
        localCarInfo.realmSet$using(paramJsonReader.nextInt());
      }
      else if (str.equals("remainingDay"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDay' to null.");
        }
        localCarInfo.realmSet$remainingDay(paramJsonReader.nextInt());
      }
      else if (str.equals("days"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
        }
        localCarInfo.realmSet$days(paramJsonReader.nextInt());
      }
      else if (str.equals("nobleId"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'nobleId' to null.");
        }
        localCarInfo.realmSet$nobleId(paramJsonReader.nextInt());
      }
      else if (str.equals("expireDays"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
        }
        localCarInfo.realmSet$expireDays(paramJsonReader.nextInt());
      }
      else if (str.equals("limitType"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'limitType' to null.");
        }
        localCarInfo.realmSet$limitType(paramJsonReader.nextInt());
      }
      else if (str.equals("labelType"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
        }
        localCarInfo.realmSet$labelType(paramJsonReader.nextInt());
      }
      else if (str.equals("limitDesc"))
      {
        // limitDesc is a nullable string despite sitting among the integer keys, so null is
        // accepted here.
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localCarInfo.realmSet$limitDesc(paramJsonReader.nextString());
        }
        else
        {
          paramJsonReader.skipValue();
          localCarInfo.realmSet$limitDesc(null);
        }
      }
      else if (str.equals("originalPrice"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
        }
        // originalPrice is read as an int, unlike the two long price keys.
        localCarInfo.realmSet$originalPrice(paramJsonReader.nextInt());
      }
      else if (str.equals("redirectLink"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localCarInfo.realmSet$redirectLink(paramJsonReader.nextString());
        }
        else
        {
          paramJsonReader.skipValue();
          localCarInfo.realmSet$redirectLink(null);
        }
      }
      else if (str.equals("status"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        localCarInfo.realmSet$status(paramJsonReader.nextInt());
      }
      else if (str.equals("tagUrl"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localCarInfo.realmSet$tagUrl(paramJsonReader.nextString());
        }
        else
        {
          paramJsonReader.skipValue();
          localCarInfo.realmSet$tagUrl(null);
        }
      }
      else if (str.equals("tagDesc"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localCarInfo.realmSet$tagDesc(paramJsonReader.nextString());
        }
        else
        {
          paramJsonReader.skipValue();
          localCarInfo.realmSet$tagDesc(null);
        }
      }
      else if (str.equals("tagSkipUrl"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localCarInfo.realmSet$tagSkipUrl(paramJsonReader.nextString());
        }
        else
        {
          paramJsonReader.skipValue();
          localCarInfo.realmSet$tagSkipUrl(null);
        }
      }
      else if (str.equals("tagSecondDesc"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localCarInfo.realmSet$tagSecondDesc(paramJsonReader.nextString());
        }
        else
        {
          paramJsonReader.skipValue();
          localCarInfo.realmSet$tagSecondDesc(null);
        }
      }
      else
      {
        // Values of unknown keys are skipped, including nested objects or arrays, so extra fields
        // in the input do not stop parsing.
        paramJsonReader.skipValue();
      }
    }
    // The loop consumed every pair, so endObject finds the closing brace.
    paramJsonReader.endObject();
    // Copies the parsed plain object into the Realm and returns the managed copy, not localCarInfo
    // itself.
    return paramRealm.copyToRealm(localCarInfo);
  }

  /**
   * Returns the description built at class load; every call returns the same instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes one CarInfo as a new table row through native setters and returns its row index. An
   * object already managed by a Realm with the same path returns its existing row index and writes
   * nothing. Null strings are not written, so those columns keep whatever the new row holds;
   * insertOrUpdate writes them as explicit nulls instead. paramMap records which row each source
   * went to.
   */
  public static long insert(Realm paramRealm, CarInfo paramCarInfo, Map<RealmModel, Long> paramMap)
  {
    if ((paramCarInfo instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramCarInfo;
      // Only the file path is compared here; unlike copyOrUpdate, there is no thread check.
      if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
        return localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
    }
    // The table pointer and column info are looked up once and reused for every column write
    // below.
    Table localTable = paramRealm.getTable(CarInfo.class);
    long nativePtr = localTable.getNativePtr();
    CarInfoColumnInfo localColumnInfo = (CarInfoColumnInfo)paramRealm.getSchema().getColumnInfo(CarInfo.class);
    // Creates the row first; its index is the target of every write that follows.
    long rowIndex = OsObject.createRow(localTable);
    // Records the source-to-row mapping before the columns are filled.
    paramMap.put(paramCarInfo, Long.valueOf(rowIndex));
    // Every native write passes false as the final argument, so each value is stored as an
    // ordinary value rather than a default.
    Table.nativeSetLong(nativePtr, localColumnInfo.carIdIndex, rowIndex, paramCarInfo.realmGet$carId(), false);
    String localName = paramCarInfo.realmGet$name();
    if (localName != null)
      Table.nativeSetString(nativePtr, localColumnInfo.nameIndex, rowIndex, localName, false);
    String localPic = paramCarInfo.realmGet$pic();
    if (localPic != null)
      Table.nativeSetString(nativePtr, localColumnInfo.picIndex, rowIndex, localPic, false);
    String localEffect = paramCarInfo.realmGet$effect();
    if (localEffect != null)
      Table.nativeSetString(nativePtr, localColumnInfo.effectIndex, rowIndex, localEffect, false);
    // Primitive columns are written unconditionally because their getters cannot return null. A
    // plain CarInfo whose fields were never set writes Java's 0 or false.
    Table.nativeSetLong(nativePtr, localColumnInfo.renewPriceIndex, rowIndex, paramCarInfo.realmGet$renewPrice(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.priceIndex, rowIndex, paramCarInfo.realmGet$price(), false);
    Table.nativeSetBoolean(nativePtr, localColumnInfo.isGiveIndex, rowIndex, paramCarInfo.realmGet$isGive(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.usingIndex, rowIndex, paramCarInfo.realmGet$using(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.remainingDayIndex, rowIndex, paramCarInfo.realmGet$remainingDay(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.daysIndex, rowIndex, paramCarInfo.realmGet$days(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.nobleIdIndex, rowIndex, paramCarInfo.realmGet$nobleId(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.expireDaysIndex, rowIndex, paramCarInfo.realmGet$expireDays(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.limitTypeIndex, rowIndex, paramCarInfo.realmGet$limitType(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.labelTypeIndex, rowIndex, paramCarInfo.realmGet$labelType(), false);
    String localLimitDesc = paramCarInfo.realmGet$limitDesc();
    // As with name, a null limitDesc is skipped rather than written.
    if (localLimitDesc != null)
      Table.nativeSetString(nativePtr, localColumnInfo.limitDescIndex, rowIndex, localLimitDesc, false);
    Table.nativeSetLong(nativePtr, localColumnInfo.originalPriceIndex, rowIndex, paramCarInfo.realmGet$originalPrice(), false);
    String localRedirectLink = paramCarInfo.realmGet$redirectLink();
    if (localRedirectLink != null)
      Table.nativeSetString(nativePtr, localColumnInfo.redirectLinkIndex, rowIndex, localRedirectLink, false);
    Table.nativeSetLong(nativePtr, localColumnInfo.statusIndex, rowIndex, paramCarInfo.realmGet$status(), false);
    String localTagUrl = paramCarInfo.realmGet$tagUrl();
    if (localTagUrl != null)
      Table.nativeSetString(nativePtr, localColumnInfo.tagUrlIndex, rowIndex, localTagUrl, false);
    String localTagDesc = paramCarInfo.realmGet$tagDesc();
    if (localTagDesc != null)
      Table.nativeSetString(nativePtr, localColumnInfo.tagDescIndex, rowIndex, localTagDesc, false);
    String localTagSkipUrl = paramCarInfo.realmGet$tagSkipUrl();
    if (localTagSkipUrl != null)
      Table.nativeSetString(nativePtr, localColumnInfo.tagSkipUrlIndex, rowIndex, localTagSkipUrl, false);
    String localTagSecondDesc = paramCarInfo.realmGet$tagSecondDesc();
    if (localTagSecondDesc != null)
      Table.nativeSetString(nativePtr, localColumnInfo.tagSecondDescIndex, rowIndex, localTagSecondDesc, false);
    // The index of the newly created row, the same value stored in paramMap.
    return rowIndex;
  }

  /**
   * Follows the same flow as insert. It returns the existing row for an object that a Realm with
   * the same path already manages, and otherwise creates a new row. The difference is that each
   * null string is written with nativeSetNull instead of skipped. No existing row is looked up by
   * key, so each unmanaged input adds a row.
   */
  public static long insertOrUpdate(Realm paramRealm, CarInfo paramCarInfo, Map<RealmModel, Long> paramMap)
  {
    if ((paramCarInfo instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramCarInfo;
      if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
        return localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table localTable = paramRealm.getTable(CarInfo.class);
    long nativePtr = localTable.getNativePtr();
    CarInfoColumnInfo localColumnInfo = (CarInfoColumnInfo)paramRealm.getSchema().getColumnInfo(CarInfo.class);
    long rowIndex = OsObject.createRow(localTable);
    paramMap.put(paramCarInfo, Long.valueOf(rowIndex));
    Table.nativeSetLong(nativePtr, localColumnInfo.carIdIndex, rowIndex, paramCarInfo.realmGet$carId(), false);
    // A null name is written as an explicit null instead of being left out.
    String localName = paramCarInfo.realmGet$name();
    if (localName != null)
      Table.nativeSetString(nativePtr, localColumnInfo.nameIndex, rowIndex, localName, false);
    else
      Table.nativeSetNull(nativePtr, localColumnInfo.nameIndex, rowIndex, false);
    String localPic = paramCarInfo.realmGet$pic();
    if (localPic != null)
      Table.nativeSetString(nativePtr, localColumnInfo.picIndex, rowIndex, localPic, false);
    else
      Table.nativeSetNull(nativePtr, localColumnInfo.picIndex, rowIndex, false);
    String localEffect = paramCarInfo.realmGet$effect();
    if (localEffect != null)
      Table.nativeSetString(nativePtr, localColumnInfo.effectIndex, rowIndex, localEffect, false);
    else
      Table.nativeSetNull(nativePtr, localColumnInfo.effectIndex, rowIndex, false);
    // Numeric and boolean columns are written the same way as in insert.
    Table.nativeSetLong(nativePtr, localColumnInfo.renewPriceIndex, rowIndex, paramCarInfo.realmGet$renewPrice(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.priceIndex, rowIndex, paramCarInfo.realmGet$price(), false);
    Table.nativeSetBoolean(nativePtr, localColumnInfo.isGiveIndex, rowIndex, paramCarInfo.realmGet$isGive(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.usingIndex, rowIndex, paramCarInfo.realmGet$using(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.remainingDayIndex, rowIndex, paramCarInfo.realmGet$remainingDay(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.daysIndex, rowIndex, paramCarInfo.realmGet$days(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.nobleIdIndex, rowIndex, paramCarInfo.realmGet$nobleId(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.expireDaysIndex, rowIndex, paramCarInfo.realmGet$expireDays(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.limitTypeIndex, rowIndex, paramCarInfo.realmGet$limitType(), false);
    Table.nativeSetLong(nativePtr, localColumnInfo.labelTypeIndex, rowIndex, paramCarInfo.realmGet$labelType(), false);
    String localLimitDesc = paramCarInfo.realmGet$limitDesc();
    if (localLimitDesc != null)
      Table.nativeSetString(nativePtr, localColumnInfo.limitDescIndex, rowIndex, localLimitDesc, false);
    else
      Table.nativeSetNull(nativePtr, localColumnInfo.limitDescIndex, rowIndex, false);
    Table.nativeSetLong(nativePtr, localColumnInfo.originalPriceIndex, rowIndex, paramCarInfo.realmGet$originalPrice(), false);
    String localRedirectLink = paramCarInfo.realmGet$redirectLink();
    if (localRedirectLink != null)
      Table.nativeSetString(nativePtr, localColumnInfo.redirectLinkIndex, rowIndex, localRedirectLink, false);
    else
      Table.nativeSetNull(nativePtr, localColumnInfo.redirectLinkIndex, rowIndex, false);
    Table.nativeSetLong(nativePtr, localColumnInfo.statusIndex, rowIndex, paramCarInfo.realmGet$status(), false);
    String localTagUrl = paramCarInfo.realmGet$tagUrl();
    if (localTagUrl != null)
      Table.nativeSetString(nativePtr, localColumnInfo.tagUrlIndex, rowIndex, localTagUrl, false);
    else
      Table.nativeSetNull(nativePtr, localColumnInfo.tagUrlIndex, rowIndex, false);
    String localTagDesc = paramCarInfo.realmGet$tagDesc();
    if (localTagDesc != null)
      Table.nativeSetString(nativePtr, localColumnInfo.tagDescIndex, rowIndex, localTagDesc, false);
    else
      Table.nativeSetNull(nativePtr, localColumnInfo.tagDescIndex, rowIndex, false);
    String localTagSkipUrl = paramCarInfo.realmGet$tagSkipUrl();
    if (localTagSkipUrl != null)
      Table.nativeSetString(nativePtr, localColumnInfo.tagSkipUrlIndex, rowIndex, localTagSkipUrl, false);
    else
      Table.nativeSetNull(nativePtr, localColumnInfo.tagSkipUrlIndex, rowIndex, false);
    String localTagSecondDesc = paramCarInfo.realmGet$tagSecondDesc();
    if (localTagSecondDesc != null)
      Table.nativeSetString(nativePtr, localColumnInfo.tagSecondDescIndex, rowIndex, localTagSecondDesc, false);
    else
      Table.nativeSetNull(nativePtr, localColumnInfo.tagSecondDescIndex, rowIndex, false);
    // The new row's index, also recorded in paramMap.
    return rowIndex;
  }

  /**
   * Attaches this proxy to the Realm object context: its column info, Realm, row,
   * accept-default-value flag and excluded fields. It returns at once when proxyState is already
   * set, so the context is read only on the first call.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null)
      return;
    // Each value is taken from the shared object context at this moment and stored in this proxy's
    // own fields.
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.objectContext.get();
    // The cast expects column info prepared for CarInfo; column info for another model would throw
    // ClassCastException.
    this.columnInfo = ((CarInfoColumnInfo)localRealmObjectContext.getColumnInfo());
    this.proxyState = new ProxyState<CarInfo>(this);
    this.proxyState.setRealm$realm(localRealmObjectContext.getRealm());
    this.proxyState.setRow$realm(localRealmObjectContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(localRealmObjectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(localRealmObjectContext.getExcludeFields());
  }

  /**
   * Checks that the Realm is still valid, then reads the column as a long and narrows it to int.
   * For example, a stored 4294967297 would come back as 1.
   */
  @Override
  public int realmGet$carId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.carIdIndex);
  }

  /**
   * Same narrowing read as carId: the column holds a long and the field is an int.
   */
  @Override
  public int realmGet$days()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.daysIndex);
  }

  /**
   * String columns are nullable, so this can return null.
   */
  @Override
  public String realmGet$effect()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.effectIndex);
  }

  @Override
  public int realmGet$expireDays()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.expireDaysIndex);
  }

  @Override
  public boolean realmGet$isGive()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // The only boolean column, read without conversion.
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isGiveIndex);
  }

  @Override
  public int realmGet$labelType()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.labelTypeIndex);
  }

  @Override
  public String realmGet$limitDesc()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Nullable like the other string getters.
    return this.proxyState.getRow$realm().getString(this.columnInfo.limitDescIndex);
  }

  @Override
  public int realmGet$limitType()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.limitTypeIndex);
  }

  @Override
  public String realmGet$name()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
  }

  @Override
  public int realmGet$nobleId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.nobleIdIndex);
  }

  @Override
  public int realmGet$originalPrice()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Narrowed to int like the other int fields.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.originalPriceIndex);
  }

  @Override
  public String realmGet$pic()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.picIndex);
  }

  @Override
  public long realmGet$price()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // price and renewPrice return the full long with no narrowing.
    return this.proxyState.getRow$realm().getLong(this.columnInfo.priceIndex);
  }

  /**
   * Returns the state with no validity check, so it also answers on a closed or deleted object.
   * copyOrUpdate and the insert methods call it to find the owning Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  @Override
  public String realmGet$redirectLink()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.redirectLinkIndex);
  }

  @Override
  public int realmGet$remainingDay()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Same long-to-int narrowing as the other int getters.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.remainingDayIndex);
  }

  @Override
  public long realmGet$renewPrice()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Returned as a full long, like price.
    return this.proxyState.getRow$realm().getLong(this.columnInfo.renewPriceIndex);
  }

  @Override
  public int realmGet$status()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.statusIndex);
  }

  @Override
  public String realmGet$tagDesc()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.tagDescIndex);
  }

  @Override
  public String realmGet$tagSecondDesc()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.tagSecondDescIndex);
  }

  @Override
  public String realmGet$tagSkipUrl()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.tagSkipUrlIndex);
  }

  @Override
  public String realmGet$tagUrl()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.tagUrlIndex);
  }

  @Override
  public int realmGet$using()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Same long-to-int narrowing as the other int getters.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.usingIndex);
  }

  /**
   * While under construction, the write happens only if the context accepts default values, and it
   * then goes through the table with the default flag set. After construction, the setter checks
   * validity and writes the row directly. With acceptDefaultValue false, as in copy, values
   * assigned during construction are dropped and only later setter calls reach the row.
   */
  @Override
  public void realmSet$carId(int paramInt)
  {
    // isUnderConstruction stays true until the constructor calls setConstructionFinished.
    if (this.proxyState.isUnderConstruction())
    {
      // Returning here discards the value; the row keeps what it already had.
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      // The trailing true marks this write as a default value.
      localRow.getTable().setLong(this.columnInfo.carIdIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    // After construction, checkIfValid throws on a closed Realm or the wrong thread before
    // anything is written.
    this.proxyState.getRealm$realm().checkIfValid();
    // The int widens to long for the integer column.
    this.proxyState.getRow$realm().setLong(this.columnInfo.carIdIndex, paramInt);
  }

  @Override
  public void realmSet$days(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      // Dropped under the same condition as in realmSet$carId when defaults are not accepted.
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.daysIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.daysIndex, paramInt);
  }

  /**
   * A null value goes to setNull and a non-null value to setString, in both the construction
   * branch and the live branch.
   */
  @Override
  public void realmSet$effect(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        // setNull is the only way to store a null in a string column; setString is only called
        // with a non-null value.
        localRow.getTable().setNull(this.columnInfo.effectIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.effectIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.effectIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.effectIndex, paramString);
  }

  @Override
  public void realmSet$expireDays(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.expireDaysIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.expireDaysIndex, paramInt);
  }

  /**
   * The boolean column uses setBoolean in both branches; otherwise the flow matches the int
   * setters.
   */
  @Override
  public void realmSet$isGive(boolean paramBoolean)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setBoolean(this.columnInfo.isGiveIndex, localRow.getIndex(), paramBoolean, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.isGiveIndex, paramBoolean);
  }

  @Override
  public void realmSet$labelType(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.labelTypeIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.labelTypeIndex, paramInt);
  }

  @Override
  public void realmSet$limitDesc(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.limitDescIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.limitDescIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.limitDescIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.limitDescIndex, paramString);
  }

  @Override
  public void realmSet$limitType(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.limitTypeIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.limitTypeIndex, paramInt);
  }

  /**
   * name is nullable, so null is stored with setNull, exactly as in realmSet$effect.
   */
  @Override
  public void realmSet$name(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.nameIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.nameIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, paramString);
  }

  @Override
  public void realmSet$nobleId(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.nobleIdIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.nobleIdIndex, paramInt);
  }

  @Override
  public void realmSet$originalPrice(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.originalPriceIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.originalPriceIndex, paramInt);
  }

  @Override
  public void realmSet$pic(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.picIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.picIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.picIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.picIndex, paramString);
  }

  /**
   * Takes a long directly, so nothing is widened on the way to the column.
   */
  @Override
  public void realmSet$price(long paramLong)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.priceIndex, localRow.getIndex(), paramLong, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.priceIndex, paramLong);
  }

  @Override
  public void realmSet$redirectLink(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.redirectLinkIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.redirectLinkIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.redirectLinkIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.redirectLinkIndex, paramString);
  }

  @Override
  public void realmSet$remainingDay(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.remainingDayIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.remainingDayIndex, paramInt);
  }

  /**
   * The other long-typed setter; it otherwise follows the same two branches as the int setters.
   */
  @Override
  public void realmSet$renewPrice(long paramLong)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.renewPriceIndex, localRow.getIndex(), paramLong, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.renewPriceIndex, paramLong);
  }

  @Override
  public void realmSet$status(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.statusIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.statusIndex, paramInt);
  }

  @Override
  public void realmSet$tagDesc(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.tagDescIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.tagDescIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.tagDescIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.tagDescIndex, paramString);
  }

  @Override
  public void realmSet$tagSecondDesc(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.tagSecondDescIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.tagSecondDescIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.tagSecondDescIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.tagSecondDescIndex, paramString);
  }

  @Override
  public void realmSet$tagSkipUrl(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.tagSkipUrlIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.tagSkipUrlIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.tagSkipUrlIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.tagSkipUrlIndex, paramString);
  }

  @Override
  public void realmSet$tagUrl(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.tagUrlIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.tagUrlIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.tagUrlIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.tagUrlIndex, paramString);
  }

  @Override
  public void realmSet$using(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.usingIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.usingIndex, paramInt);
  }

  /**
   * Produces text like CarInfo = proxy[{carId:5},{name:null},...] with one braced pair per field
   * in schema order. An object that is no longer valid yields "Invalid object" without reading any
   * column.
   */
  @Override
  public String toString()
  {
    if (!RealmObject.isValid(this))
      return "Invalid object";
    StringBuilder localStringBuilder = new StringBuilder("CarInfo = proxy[");
    localStringBuilder.append("{carId:");
    localStringBuilder.append(realmGet$carId());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{name:");
    // The getter runs twice, once for the null test and once for the value. A null string prints
    // as the word null.
    localStringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{pic:");
    localStringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{effect:");
    localStringBuilder.append(realmGet$effect() != null ? realmGet$effect() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{renewPrice:");
    localStringBuilder.append(realmGet$renewPrice());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{price:");
    localStringBuilder.append(realmGet$price());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{isGive:");
    localStringBuilder.append(realmGet$isGive());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{using:");
    localStringBuilder.append(realmGet$using());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{remainingDay:");
    localStringBuilder.append(realmGet$remainingDay());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{days:");
    localStringBuilder.append(realmGet$days());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{nobleId:");
    localStringBuilder.append(realmGet$nobleId());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{expireDays:");
    localStringBuilder.append(realmGet$expireDays());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{limitType:");
    localStringBuilder.append(realmGet$limitType());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{labelType:");
    localStringBuilder.append(realmGet$labelType());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{limitDesc:");
    localStringBuilder.append(realmGet$limitDesc() != null ? realmGet$limitDesc() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{originalPrice:");
    localStringBuilder.append(realmGet$originalPrice());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{redirectLink:");
    localStringBuilder.append(realmGet$redirectLink() != null ? realmGet$redirectLink() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{status:");
    localStringBuilder.append(realmGet$status());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{tagUrl:");
    localStringBuilder.append(realmGet$tagUrl() != null ? realmGet$tagUrl() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{tagDesc:");
    localStringBuilder.append(realmGet$tagDesc() != null ? realmGet$tagDesc() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{tagSkipUrl:");
    localStringBuilder.append(realmGet$tagSkipUrl() != null ? realmGet$tagSkipUrl() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{tagSecondDesc:");
    localStringBuilder.append(realmGet$tagSecondDesc() != null ? realmGet$tagSecondDesc() : "null");
    localStringBuilder.append("}");
    // Closes the bracket opened in the prefix; no comma follows the last pair.
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }

  /**
   * Bulk form of insert: the table and column info are looked up once, then the iterator is
   * walked. Objects already in paramMap are skipped. Managed objects from a Realm with the same
   * path only have their existing row index recorded. Every other object gets a new row, with null
   * strings left unwritten.
   */
  public static void insert(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(CarInfo.class);
    long nativePtr = localTable.getNativePtr();
    CarInfoColumnInfo localColumnInfo = (CarInfoColumnInfo)paramRealm.getSchema().getColumnInfo(CarInfo.class);
    while (paramIterator.hasNext())
    {
      // The cast expects the iterator to yield only CarInfo; any other model throws
      // ClassCastException.
      CarInfo localCarInfo = (CarInfo)paramIterator.next();
      // Skipping mapped objects means a duplicate in the iterator, or one already handled through
      // this same map, produces only one row.
      if (paramMap.containsKey(localCarInfo))
        continue;
      if ((localCarInfo instanceof RealmObjectProxy))
      {
        RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localCarInfo;
        if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
        {
          // Recording the existing index lets later lookups in paramMap find managed objects too.
          paramMap.put(localCarInfo, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
          continue;
        }
      }
      // Created and mapped before its columns are written, as in the single-object insert.
      long rowIndex = OsObject.createRow(localTable);
      paramMap.put(localCarInfo, Long.valueOf(rowIndex));
      // Columns are written in the same order and with the same null skipping as the single-object
      // insert.
      Table.nativeSetLong(nativePtr, localColumnInfo.carIdIndex, rowIndex, localCarInfo.realmGet$carId(), false);
      String localName = localCarInfo.realmGet$name();
      if (localName != null)
        Table.nativeSetString(nativePtr, localColumnInfo.nameIndex, rowIndex, localName, false);
      String localPic = localCarInfo.realmGet$pic();
      if (localPic != null)
        Table.nativeSetString(nativePtr, localColumnInfo.picIndex, rowIndex, localPic, false);
      String localEffect = localCarInfo.realmGet$effect();
      if (localEffect != null)
        Table.nativeSetString(nativePtr, localColumnInfo.effectIndex, rowIndex, localEffect, false);
      Table.nativeSetLong(nativePtr, localColumnInfo.renewPriceIndex, rowIndex, localCarInfo.realmGet$renewPrice(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.priceIndex, rowIndex, localCarInfo.realmGet$price(), false);
      Table.nativeSetBoolean(nativePtr, localColumnInfo.isGiveIndex, rowIndex, localCarInfo.realmGet$isGive(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.usingIndex, rowIndex, localCarInfo.realmGet$using(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.remainingDayIndex, rowIndex, localCarInfo.realmGet$remainingDay(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.daysIndex, rowIndex, localCarInfo.realmGet$days(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.nobleIdIndex, rowIndex, localCarInfo.realmGet$nobleId(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.expireDaysIndex, rowIndex, localCarInfo.realmGet$expireDays(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.limitTypeIndex, rowIndex, localCarInfo.realmGet$limitType(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.labelTypeIndex, rowIndex, localCarInfo.realmGet$labelType(), false);
      String localLimitDesc = localCarInfo.realmGet$limitDesc();
      if (localLimitDesc != null)
        Table.nativeSetString(nativePtr, localColumnInfo.limitDescIndex, rowIndex, localLimitDesc, false);
      Table.nativeSetLong(nativePtr, localColumnInfo.originalPriceIndex, rowIndex, localCarInfo.realmGet$originalPrice(), false);
      String localRedirectLink = localCarInfo.realmGet$redirectLink();
      if (localRedirectLink != null)
        Table.nativeSetString(nativePtr, localColumnInfo.redirectLinkIndex, rowIndex, localRedirectLink, false);
      Table.nativeSetLong(nativePtr, localColumnInfo.statusIndex, rowIndex, localCarInfo.realmGet$status(), false);
      String localTagUrl = localCarInfo.realmGet$tagUrl();
      if (localTagUrl != null)
        Table.nativeSetString(nativePtr, localColumnInfo.tagUrlIndex, rowIndex, localTagUrl, false);
      String localTagDesc = localCarInfo.realmGet$tagDesc();
      if (localTagDesc != null)
        Table.nativeSetString(nativePtr, localColumnInfo.tagDescIndex, rowIndex, localTagDesc, false);
      String localTagSkipUrl = localCarInfo.realmGet$tagSkipUrl();
      if (localTagSkipUrl != null)
        Table.nativeSetString(nativePtr, localColumnInfo.tagSkipUrlIndex, rowIndex, localTagSkipUrl, false);
      String localTagSecondDesc = localCarInfo.realmGet$tagSecondDesc();
      if (localTagSecondDesc != null)
        Table.nativeSetString(nativePtr, localColumnInfo.tagSecondDescIndex, rowIndex, localTagSecondDesc, false);
    }
  }

  /**
   * Same loop as the bulk insert, but null strings are written as explicit nulls. As in the
   * single-object form, every unmanaged object not already in paramMap gets a new row.
   */
  public static void insertOrUpdate(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(CarInfo.class);
    long nativePtr = localTable.getNativePtr();
    CarInfoColumnInfo localColumnInfo = (CarInfoColumnInfo)paramRealm.getSchema().getColumnInfo(CarInfo.class);
    while (paramIterator.hasNext())
    {
      CarInfo localCarInfo = (CarInfo)paramIterator.next();
      // Duplicates and already-handled objects are skipped before any row work.
      if (paramMap.containsKey(localCarInfo))
        continue;
      if ((localCarInfo instanceof RealmObjectProxy))
      {
        RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localCarInfo;
        if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
        {
          paramMap.put(localCarInfo, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
          continue;
        }
      }
      long rowIndex = OsObject.createRow(localTable);
      paramMap.put(localCarInfo, Long.valueOf(rowIndex));
      Table.nativeSetLong(nativePtr, localColumnInfo.carIdIndex, rowIndex, localCarInfo.realmGet$carId(), false);
      // A null string is cleared with nativeSetNull, so the row ends up holding the source's null
      // rather than an unwritten column.
      String localName = localCarInfo.realmGet$name();
      if (localName != null)
        Table.nativeSetString(nativePtr, localColumnInfo.nameIndex, rowIndex, localName, false);
      else
        Table.nativeSetNull(nativePtr, localColumnInfo.nameIndex, rowIndex, false);
      String localPic = localCarInfo.realmGet$pic();
      if (localPic != null)
        Table.nativeSetString(nativePtr, localColumnInfo.picIndex, rowIndex, localPic, false);
      else
        Table.nativeSetNull(nativePtr, localColumnInfo.picIndex, rowIndex, false);
      String localEffect = localCarInfo.realmGet$effect();
      if (localEffect != null)
        Table.nativeSetString(nativePtr, localColumnInfo.effectIndex, rowIndex, localEffect, false);
      else
        Table.nativeSetNull(nativePtr, localColumnInfo.effectIndex, rowIndex, false);
      Table.nativeSetLong(nativePtr, localColumnInfo.renewPriceIndex, rowIndex, localCarInfo.realmGet$renewPrice(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.priceIndex, rowIndex, localCarInfo.realmGet$price(), false);
      Table.nativeSetBoolean(nativePtr, localColumnInfo.isGiveIndex, rowIndex, localCarInfo.realmGet$isGive(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.usingIndex, rowIndex, localCarInfo.realmGet$using(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.remainingDayIndex, rowIndex, localCarInfo.realmGet$remainingDay(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.daysIndex, rowIndex, localCarInfo.realmGet$days(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.nobleIdIndex, rowIndex, localCarInfo.realmGet$nobleId(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.expireDaysIndex, rowIndex, localCarInfo.realmGet$expireDays(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.limitTypeIndex, rowIndex, localCarInfo.realmGet$limitType(), false);
      Table.nativeSetLong(nativePtr, localColumnInfo.labelTypeIndex, rowIndex, localCarInfo.realmGet$labelType(), false);
      String localLimitDesc = localCarInfo.realmGet$limitDesc();
      if (localLimitDesc != null)
        Table.nativeSetString(nativePtr, localColumnInfo.limitDescIndex, rowIndex, localLimitDesc, false);
      else
        Table.nativeSetNull(nativePtr, localColumnInfo.limitDescIndex, rowIndex, false);
      Table.nativeSetLong(nativePtr, localColumnInfo.originalPriceIndex, rowIndex, localCarInfo.realmGet$originalPrice(), false);
      String localRedirectLink = localCarInfo.realmGet$redirectLink();
      if (localRedirectLink != null)
        Table.nativeSetString(nativePtr, localColumnInfo.redirectLinkIndex, rowIndex, localRedirectLink, false);
      else
        Table.nativeSetNull(nativePtr, localColumnInfo.redirectLinkIndex, rowIndex, false);
      Table.nativeSetLong(nativePtr, localColumnInfo.statusIndex, rowIndex, localCarInfo.realmGet$status(), false);
      String localTagUrl = localCarInfo.realmGet$tagUrl();
      if (localTagUrl != null)
        Table.nativeSetString(nativePtr, localColumnInfo.tagUrlIndex, rowIndex, localTagUrl, false);
      else
        Table.nativeSetNull(nativePtr, localColumnInfo.tagUrlIndex, rowIndex, false);
      String localTagDesc = localCarInfo.realmGet$tagDesc();
      if (localTagDesc != null)
        Table.nativeSetString(nativePtr, localColumnInfo.tagDescIndex, rowIndex, localTagDesc, false);
      else
        Table.nativeSetNull(nativePtr, localColumnInfo.tagDescIndex, rowIndex, false);
      String localTagSkipUrl = localCarInfo.realmGet$tagSkipUrl();
      if (localTagSkipUrl != null)
        Table.nativeSetString(nativePtr, localColumnInfo.tagSkipUrlIndex, rowIndex, localTagSkipUrl, false);
      else
        Table.nativeSetNull(nativePtr, localColumnInfo.tagSkipUrlIndex, rowIndex, false);
      String localTagSecondDesc = localCarInfo.realmGet$tagSecondDesc();
      if (localTagSecondDesc != null)
        Table.nativeSetString(nativePtr, localColumnInfo.tagSecondDescIndex, rowIndex, localTagSecondDesc, false);
      else
        Table.nativeSetNull(nativePtr, localColumnInfo.tagSecondDescIndex, rowIndex, false);
    }
  }

  /**
   * The model name; it matches the name given to the schema builder and to the column-info lookup.
   */
  public static String getSimpleClassName()
  {
    return "CarInfo";
  }

  /**
   * Holds the column index of each CarInfo field in the table the Realm actually opened. Proxies
   * read their indexes from here, so getters and setters never look up a column by name.
   */
  static final class CarInfoColumnInfo extends ColumnInfo
  {
    /**
     * One index per persisted property, named after the property with Index added.
     */
    long carIdIndex;
    long daysIndex;
    long effectIndex;
    long expireDaysIndex;
    long isGiveIndex;
    long labelTypeIndex;
    long limitDescIndex;
    long limitTypeIndex;
    long nameIndex;
    long nobleIdIndex;
    long originalPriceIndex;
    long picIndex;
    long priceIndex;
    long redirectLinkIndex;
    long remainingDayIndex;
    long renewPriceIndex;
    long statusIndex;
    long tagDescIndex;
    long tagSecondDescIndex;
    long tagSkipUrlIndex;
    long tagUrlIndex;
    long usingIndex;

    CarInfoColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      // 22 matches the number of columns registered below and the count given to the schema
      // builder.
      super(22);
      // Looks up CarInfo as it exists in the opened schema, so each index reflects the real table
      // layout.
      OsObjectSchemaInfo localOsObjectSchemaInfo = paramOsSchemaInfo.getObjectSchemaInfo("CarInfo");
      // Each call registers a property under its Java name and its Realm name, which are the same
      // here, and returns that column's index.
      this.carIdIndex = addColumnDetails("carId", "carId", localOsObjectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", localOsObjectSchemaInfo);
      this.picIndex = addColumnDetails("pic", "pic", localOsObjectSchemaInfo);
      this.effectIndex = addColumnDetails("effect", "effect", localOsObjectSchemaInfo);
      this.renewPriceIndex = addColumnDetails("renewPrice", "renewPrice", localOsObjectSchemaInfo);
      this.priceIndex = addColumnDetails("price", "price", localOsObjectSchemaInfo);
      this.isGiveIndex = addColumnDetails("isGive", "isGive", localOsObjectSchemaInfo);
      this.usingIndex = addColumnDetails("using", "using", localOsObjectSchemaInfo);
      this.remainingDayIndex = addColumnDetails("remainingDay", "remainingDay", localOsObjectSchemaInfo);
      this.daysIndex = addColumnDetails("days", "days", localOsObjectSchemaInfo);
      this.nobleIdIndex = addColumnDetails("nobleId", "nobleId", localOsObjectSchemaInfo);
      this.expireDaysIndex = addColumnDetails("expireDays", "expireDays", localOsObjectSchemaInfo);
      this.limitTypeIndex = addColumnDetails("limitType", "limitType", localOsObjectSchemaInfo);
      this.labelTypeIndex = addColumnDetails("labelType", "labelType", localOsObjectSchemaInfo);
      this.limitDescIndex = addColumnDetails("limitDesc", "limitDesc", localOsObjectSchemaInfo);
      this.originalPriceIndex = addColumnDetails("originalPrice", "originalPrice", localOsObjectSchemaInfo);
      this.redirectLinkIndex = addColumnDetails("redirectLink", "redirectLink", localOsObjectSchemaInfo);
      this.statusIndex = addColumnDetails("status", "status", localOsObjectSchemaInfo);
      this.tagUrlIndex = addColumnDetails("tagUrl", "tagUrl", localOsObjectSchemaInfo);
      this.tagDescIndex = addColumnDetails("tagDesc", "tagDesc", localOsObjectSchemaInfo);
      this.tagSkipUrlIndex = addColumnDetails("tagSkipUrl", "tagSkipUrl", localOsObjectSchemaInfo);
      this.tagSecondDescIndex = addColumnDetails("tagSecondDesc", "tagSecondDesc", localOsObjectSchemaInfo);
    }

    /**
     * Copies every index from the first argument into the second; both must be CarInfoColumnInfo
     * or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      CarInfoColumnInfo localSource = (CarInfoColumnInfo)paramColumnInfo1;
      CarInfoColumnInfo localTarget = (CarInfoColumnInfo)paramColumnInfo2;
      // All 22 indexes are copied one by one. A field added to the class needs a line here too, or
      // the target keeps its old index.
      localTarget.carIdIndex = localSource.carIdIndex;
      localTarget.nameIndex = localSource.nameIndex;
      localTarget.picIndex = localSource.picIndex;
      localTarget.effectIndex = localSource.effectIndex;
      localTarget.renewPriceIndex = localSource.renewPriceIndex;
      localTarget.priceIndex = localSource.priceIndex;
      localTarget.isGiveIndex = localSource.isGiveIndex;
      localTarget.usingIndex = localSource.usingIndex;
      localTarget.remainingDayIndex = localSource.remainingDayIndex;
      localTarget.daysIndex = localSource.daysIndex;
      localTarget.nobleIdIndex = localSource.nobleIdIndex;
      localTarget.expireDaysIndex = localSource.expireDaysIndex;
      localTarget.limitTypeIndex = localSource.limitTypeIndex;
      localTarget.labelTypeIndex = localSource.labelTypeIndex;
      localTarget.limitDescIndex = localSource.limitDescIndex;
      localTarget.originalPriceIndex = localSource.originalPriceIndex;
      localTarget.redirectLinkIndex = localSource.redirectLinkIndex;
      localTarget.statusIndex = localSource.statusIndex;
      localTarget.tagUrlIndex = localSource.tagUrlIndex;
      localTarget.tagDescIndex = localSource.tagDescIndex;
      localTarget.tagSkipUrlIndex = localSource.tagSkipUrlIndex;
      localTarget.tagSecondDescIndex = localSource.tagSecondDescIndex;
    }
  }
}
