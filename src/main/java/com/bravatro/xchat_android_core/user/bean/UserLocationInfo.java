/*
 * Holds a user's coordinates, address parts and distance. Lombok's @Data generates the accessors,
 * and equals and hashCode also take the RealmObject superclass into account.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserLocationInfo extends RealmObject implements Serializable {

    private long uid;
    private double longitude;
    private double latitude;

    private String province;
    private String city;
    private String street;

    private double dist;
    private boolean isShowDist;

    public UserLocationInfo() {
    }

    /**
     * Returns true only when display is enabled and the distance is positive. For example, the
     * flag set to true with dist 0 gives false.
     */
    public boolean showDist() {
        return isShowDist && dist > 0;
    }

    /**
     * Creates a HashMap when given null, then adds or overwrites only the user_province key,
     * possibly with a null value, and returns that same map.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }

        map.put("user_province", province);
        return map;
    }
}
