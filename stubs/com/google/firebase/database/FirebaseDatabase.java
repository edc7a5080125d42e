// Stand-in for the Firebase Realtime Database client: the database is a local JSON file in the shape
// of a Realtime Database export (system property firebase.database, else stubs/database.json).
package com.google.firebase.database;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
