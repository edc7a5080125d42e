// Stand-in for the Firebase Realtime Database client: a read that failed (the file can't be read or parsed).
package com.google.firebase.database;

public class DatabaseError {
}
