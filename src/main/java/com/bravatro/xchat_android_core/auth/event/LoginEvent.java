/*
 * Event carrying a uid, with accessors, equals, hashCode and toString generated by Lombok.
 */
package com.bravatro.xchat_android_core.auth.event;

import com.bravatro.xchat_android_core.user.UserModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class LoginEvent {

    private long uid;

    public LoginEvent() {
        // The returned value is discarded; the call runs only for whatever effect UserModel.get()
        // has.
        UserModel.get();
    }
}
